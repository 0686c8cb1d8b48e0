/*
 * Fills the injectable fields of a RegisterActivity that already exists from three providers: the
 * Android injector, the RegisterPresenter and the Analytics service. The providers are fixed at
 * construction, and each injectMembers call asks every provider once, so each call receives
 * whatever that provider yields at that moment. Setting each field is handed to static helpers for
 * the Dagger support activity and for BaseActivity, in the order Android injector, presenter,
 * analytics; the activity itself is never created here.
 */
package pl.zennolia.android.ui.register;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import pl.zennolia.android.service.analytics.Analytics;
import pl.zennolia.android.ui.base.BaseActivity_MembersInjector;

public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<RegisterPresenter> presenterProvider;

  private final Provider<Analytics> analyticsProvider;

  public RegisterActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RegisterPresenter> presenterProvider, Provider<Analytics> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Equivalent to the constructor: it stores the same three providers and calls none of them.
   */
  public static MembersInjector<RegisterActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RegisterPresenter> presenterProvider, Provider<Analytics> analyticsProvider) {
    return new RegisterActivity_MembersInjector(androidInjectorProvider, presenterProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
  }
}
