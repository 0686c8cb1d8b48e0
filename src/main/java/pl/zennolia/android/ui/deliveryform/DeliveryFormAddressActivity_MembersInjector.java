/*
 * Sets the injected members of an existing DeliveryFormAddressActivity from three providers held
 * since construction. The injector is obtained through create or the constructor. injectMembers
 * then runs once per activity, asking each provider for one value and passing it, with the
 * activity, to the static setters for the DaggerAppCompatActivity and BaseActivity members.
 */
package pl.zennolia.android.ui.deliveryform;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import pl.zennolia.android.service.analytics.Analytics;
import pl.zennolia.android.ui.base.BaseActivity_MembersInjector;

public final class DeliveryFormAddressActivity_MembersInjector implements MembersInjector<DeliveryFormAddressActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DeliveryFormAddressPresenter> presenterProvider;

  private final Provider<Analytics> analyticsProvider;

  public DeliveryFormAddressActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DeliveryFormAddressPresenter> presenterProvider,
      Provider<Analytics> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<DeliveryFormAddressActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DeliveryFormAddressPresenter> presenterProvider,
      Provider<Analytics> analyticsProvider) {
    return new DeliveryFormAddressActivity_MembersInjector(androidInjectorProvider, presenterProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(DeliveryFormAddressActivity instance) {
    // The android injector goes in first, then the presenter, then analytics. All three values are
    // taken from the providers at call time, so a provider's state when injectMembers runs decides
    // what the activity receives.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
  }
}
