/*
 * Fills the injectable members of a ClickAndCollectActivity: the Android injector that the
 * DaggerAppCompatActivity base uses to dispatch injection to its fragments, plus the presenter and
 * analytics object held by the app's base activity. Each call to injectMembers reads all three
 * providers and passes each value to a static setter on one of the two base-class injectors.
 */
package pl.zennolia.android.ui.clickandcollect;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import pl.zennolia.android.service.analytics.Analytics;
import pl.zennolia.android.ui.base.BaseActivity_MembersInjector;

public final class ClickAndCollectActivity_MembersInjector implements MembersInjector<ClickAndCollectActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ClickAndCollectPresenter> presenterProvider;

  private final Provider<Analytics> analyticsProvider;

  public ClickAndCollectActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ClickAndCollectPresenter> presenterProvider,
      Provider<Analytics> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Static counterpart of the constructor with no caching, so each call builds a separate
   * injector.
   */
  public static MembersInjector<ClickAndCollectActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ClickAndCollectPresenter> presenterProvider,
      Provider<Analytics> analyticsProvider) {
    return new ClickAndCollectActivity_MembersInjector(
        androidInjectorProvider, presenterProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(ClickAndCollectActivity instance) {
    // Values come from the providers at injection time, so the presenter's lifetime follows the
    // scope of presenterProvider and not this class.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
  }
}
