/*
 * Fills the dependencies of a PromotionalFragment that already exists, using three providers
 * stored at construction. Dagger makes the injector through create or the constructor and then
 * calls injectMembers for each fragment. Each call asks every provider for a value, so whether
 * fragments share a presenter or analytics object depends on how those providers are bound, not on
 * this class. The Android injector is set through DaggerFragment_MembersInjector, and the
 * presenter and analytics go through the static helpers of BaseFragment_MembersInjector.
 */
package pl.zennolia.android.ui.section.promotional;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import pl.zennolia.android.service.analytics.Analytics;
import pl.zennolia.android.ui.base.BaseFragment_MembersInjector;

public final class PromotionalFragment_MembersInjector implements MembersInjector<PromotionalFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<PromotionalPresenter> presenterProvider;

  private final Provider<Analytics> analyticsProvider;

  public PromotionalFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PromotionalPresenter> presenterProvider, Provider<Analytics> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<PromotionalFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PromotionalPresenter> presenterProvider, Provider<Analytics> analyticsProvider) {
    return new PromotionalFragment_MembersInjector(androidInjectorProvider, presenterProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(PromotionalFragment instance) {
    // The three statements run in order, each calling its provider's get() at injection time, so
    // if one provider throws, the values after it are never set on the fragment.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
  }
}
