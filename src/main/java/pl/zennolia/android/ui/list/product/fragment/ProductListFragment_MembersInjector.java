/*
 * Fills a ProductListFragment's injectable fields from three providers. The Android injector goes
 * into the Dagger support-fragment base, and the presenter and analytics service go into fields
 * held by the BaseFragment layer. Nothing is fetched when the injector is built. Every
 * injectMembers call asks each provider for a value, so the binding behind each provider decides
 * whether the fragment gets a shared or a fresh presenter.
 */
package pl.zennolia.android.ui.list.product.fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import pl.zennolia.android.service.analytics.Analytics;
import pl.zennolia.android.ui.base.BaseFragment_MembersInjector;

public final class ProductListFragment_MembersInjector implements MembersInjector<ProductListFragment> {
  /**
   * Feeds DaggerFragment's own injector field, which the fragment can later use to inject its
   * child fragments.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ProductListPresenter> presenterProvider;

  private final Provider<Analytics> analyticsProvider;

  public ProductListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ProductListPresenter> presenterProvider,
      Provider<Analytics> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<ProductListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ProductListPresenter> presenterProvider,
      Provider<Analytics> analyticsProvider) {
    return new ProductListFragment_MembersInjector(
        androidInjectorProvider, presenterProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(ProductListFragment instance) {
    // Each get() is called here, once per injected fragment, so a provider that fails or returns
    // null surfaces at injection time rather than when this injector is created.
    DaggerFragment_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    // The presenter and analytics fields belong to BaseFragment, so they are set through its
    // helper rather than directly on ProductListFragment.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
  }
}
