/*
 * Fills the injectable members of a ClickAndCollectFragment: the Android injector used by the
 * support DaggerFragment base, plus the presenter and analytics object held by the app's base
 * fragment. The presenter type here is the ClickAndCollectPresenter from this fragment package,
 * not the activity-level one. Each injectMembers call reads all three providers and passes the
 * values to static setters on the base-class injectors.
 */
package pl.zennolia.android.ui.clickandcollect.fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import pl.zennolia.android.service.analytics.Analytics;
import pl.zennolia.android.ui.base.BaseFragment_MembersInjector;

public final class ClickAndCollectFragment_MembersInjector implements MembersInjector<ClickAndCollectFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ClickAndCollectPresenter> presenterProvider;

  private final Provider<Analytics> analyticsProvider;

  public ClickAndCollectFragment_MembersInjector(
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
  public static MembersInjector<ClickAndCollectFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ClickAndCollectPresenter> presenterProvider,
      Provider<Analytics> analyticsProvider) {
    return new ClickAndCollectFragment_MembersInjector(
        androidInjectorProvider, presenterProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(ClickAndCollectFragment instance) {
    // The providers are read during injection, so whether this fragment shares its presenter
    // depends on the scope behind presenterProvider.
    DaggerFragment_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
  }
}
