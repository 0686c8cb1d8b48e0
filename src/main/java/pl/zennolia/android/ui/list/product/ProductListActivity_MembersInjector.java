/*
 * Injects a ProductListActivity after construction, writing its Android injector, presenter and
 * Analytics object from providers supplied when the injector was built. Every injectMembers call
 * queries all three providers again, so any sharing of these values comes from the providers'
 * scope.
 */
package pl.zennolia.android.ui.list.product;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import pl.zennolia.android.service.analytics.Analytics;
import pl.zennolia.android.ui.base.BaseActivity_MembersInjector;

public final class ProductListActivity_MembersInjector implements MembersInjector<ProductListActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ProductListPresenter> presenterProvider;

  private final Provider<Analytics> analyticsProvider;

  public ProductListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ProductListPresenter> presenterProvider, Provider<Analytics> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Wraps the three providers in a new injector; no provider is called until injectMembers.
   */
  public static MembersInjector<ProductListActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ProductListPresenter> presenterProvider, Provider<Analytics> analyticsProvider) {
    return new ProductListActivity_MembersInjector(androidInjectorProvider, presenterProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(ProductListActivity instance) {
    // The DaggerAppCompatActivity field is written before the base-activity presenter and
    // analytics fields; an exception from any provider leaves the remaining fields unset.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
  }
}
