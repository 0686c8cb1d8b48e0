/*
 * Fills a PromotionsListFragment's injectable fields from three providers. The Android injector
 * goes into the Dagger support-fragment base, and the presenter and analytics service go into
 * fields held by the BaseFragment layer. Every injectMembers call resolves each provider, so the
 * bindings decide whether fragments share a presenter.
 */
package pl.zennolia.android.ui.list.promotions.fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import pl.zennolia.android.service.analytics.Analytics;
import pl.zennolia.android.ui.base.BaseFragment_MembersInjector;

public final class PromotionsListFragment_MembersInjector implements MembersInjector<PromotionsListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Resolves to the fragment package's PromotionsListPresenter, which takes a BannersRepository,
   * not the activity-level class of the same name in the parent package.
   */
  private final Provider<PromotionsListPresenter> presenterProvider;

  private final Provider<Analytics> analyticsProvider;

  public PromotionsListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PromotionsListPresenter> presenterProvider,
      Provider<Analytics> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<PromotionsListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PromotionsListPresenter> presenterProvider,
      Provider<Analytics> analyticsProvider) {
    return new PromotionsListFragment_MembersInjector(
        androidInjectorProvider, presenterProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(PromotionsListFragment instance) {
    // The providers are resolved only here, per injection, so a failing or null-returning provider
    // shows up when the fragment is injected.
    DaggerFragment_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    // The presenter and analytics fields are declared on BaseFragment, so its helper writes them.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
  }
}
