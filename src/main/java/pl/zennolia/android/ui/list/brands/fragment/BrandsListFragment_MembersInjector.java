/*
 * Fills the injectable fields of a BrandsListFragment from three providers captured at
 * construction, in the same shape as the activity injector but for a fragment. injectMembers runs
 * on a fragment that already exists and pulls one value from each provider per call, so the
 * presenter's lifetime follows the provider's scope.
 */
package pl.zennolia.android.ui.list.brands.fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import pl.zennolia.android.service.analytics.Analytics;
import pl.zennolia.android.ui.base.BaseFragment_MembersInjector;

public final class BrandsListFragment_MembersInjector implements MembersInjector<BrandsListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<BrandsListPresenter> presenterProvider;

  private final Provider<Analytics> analyticsProvider;

  public BrandsListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BrandsListPresenter> presenterProvider,
      Provider<Analytics> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<BrandsListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BrandsListPresenter> presenterProvider,
      Provider<Analytics> analyticsProvider) {
    return new BrandsListFragment_MembersInjector(androidInjectorProvider, presenterProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(BrandsListFragment instance) {
    // Unlike the activity injector, these setters come from the Dagger fragment and BaseFragment
    // injectors. The presenter type is the fragment package's BrandsListPresenter.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
  }
}
