/*
 * Sets the injectable members of an OrderPickupActivity that already exists. Values from three
 * providers go to the static setters of DaggerAppCompatActivity_MembersInjector and
 * BaseActivity_MembersInjector. The providers are kept for the life of this object and queried on
 * each injectMembers call.
 */
package pl.zennolia.android.ui.orderpickup;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import pl.zennolia.android.service.analytics.Analytics;
import pl.zennolia.android.ui.base.BaseActivity_MembersInjector;

public final class OrderPickupActivity_MembersInjector implements MembersInjector<OrderPickupActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * This is the OrderPickupPresenter of this package, not the one in the fragment package, which
   * takes a constructor argument.
   */
  private final Provider<OrderPickupPresenter> presenterProvider;

  private final Provider<Analytics> analyticsProvider;

  public OrderPickupActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<OrderPickupPresenter> presenterProvider, Provider<Analytics> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs.
   */
  public static MembersInjector<OrderPickupActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<OrderPickupPresenter> presenterProvider, Provider<Analytics> analyticsProvider) {
    return new OrderPickupActivity_MembersInjector(androidInjectorProvider, presenterProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(OrderPickupActivity instance) {
    // The order is fixed: injector, presenter, analytics. If one provider throws, the fields
    // before it are already set and those after it are not.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
  }
}
