/*
 * Sets the injectable members of an OrderPickupFragment that already exists. Values from three
 * providers go to DaggerFragment_MembersInjector and BaseFragment_MembersInjector, which are the
 * fragment counterparts of the activity setters. The providers are stored at construction and
 * queried afresh on each injectMembers call.
 */
package pl.zennolia.android.ui.orderpickup.fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import pl.zennolia.android.service.analytics.Analytics;
import pl.zennolia.android.ui.base.BaseFragment_MembersInjector;

public final class OrderPickupFragment_MembersInjector implements MembersInjector<OrderPickupFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * With no import naming another class, OrderPickupPresenter here is the one in this fragment
   * package.
   */
  private final Provider<OrderPickupPresenter> presenterProvider;

  private final Provider<Analytics> analyticsProvider;

  public OrderPickupFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<OrderPickupPresenter> presenterProvider, Provider<Analytics> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Only stores the providers; no value is resolved until injectMembers runs.
   */
  public static MembersInjector<OrderPickupFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<OrderPickupPresenter> presenterProvider, Provider<Analytics> analyticsProvider) {
    return new OrderPickupFragment_MembersInjector(androidInjectorProvider, presenterProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(OrderPickupFragment instance) {
    // The injector is set first, then the presenter, then analytics. A provider that throws leaves
    // the earlier fields set and the later ones untouched.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
  }
}
