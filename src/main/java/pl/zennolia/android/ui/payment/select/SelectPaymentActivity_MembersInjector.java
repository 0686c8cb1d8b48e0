/*
 * Fills the injectable fields of a SelectPaymentActivity from three providers kept since
 * construction. injectMembers passes the Android injector to DaggerAppCompatActivity's static
 * injector. It then passes the SelectPaymentPresenter and Analytics to BaseActivity's. The
 * presenter type here is the one in the payment.select package, not the fragment package's class
 * of the same name. Each call asks the providers again, so any sharing across activities depends
 * on their scoping.
 */
package pl.zennolia.android.ui.payment.select;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import pl.zennolia.android.service.analytics.Analytics;
import pl.zennolia.android.ui.base.BaseActivity_MembersInjector;

public final class SelectPaymentActivity_MembersInjector implements MembersInjector<SelectPaymentActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SelectPaymentPresenter> presenterProvider;

  private final Provider<Analytics> analyticsProvider;

  public SelectPaymentActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SelectPaymentPresenter> presenterProvider, Provider<Analytics> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<SelectPaymentActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SelectPaymentPresenter> presenterProvider, Provider<Analytics> analyticsProvider) {
    // Static form of the constructor; it adds no behaviour.
    return new SelectPaymentActivity_MembersInjector(androidInjectorProvider, presenterProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(SelectPaymentActivity instance) {
    // The Android injector is set first; presenter and analytics follow through the BaseActivity
    // helpers.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
  }
}
