/*
 * Fills the injectable fields of an existing WebViewActivity. Three providers are kept from
 * construction, and each injectMembers call reads all three and passes the results to the static
 * setters of the activity's base classes. The order is the Android injector first, then the
 * presenter, then analytics. Apart from the providers the class holds no state, so one injector
 * can be reused for any number of activities.
 */
package pl.zennolia.android.ui.webview;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import pl.zennolia.android.service.analytics.Analytics;
import pl.zennolia.android.ui.base.BaseActivity_MembersInjector;

public final class WebViewActivity_MembersInjector implements MembersInjector<WebViewActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<WebViewPresenter> presenterProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * The three providers map one-to-one onto the three fields set in injectMembers.
   */
  public WebViewActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<WebViewPresenter> presenterProvider,
      Provider<Analytics> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<WebViewActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<WebViewPresenter> presenterProvider,
      Provider<Analytics> analyticsProvider) {
    return new WebViewActivity_MembersInjector(androidInjectorProvider, presenterProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(WebViewActivity instance) {
    // The providers are read at this point, so injecting the same activity twice fetches new
    // values and overwrites each field.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
  }
}
