/*
 * Fills the injectable fields of a SelectPaymentFragment. The dispatching Android injector goes
 * through DaggerFragment's static injector. The presenter and analytics go through BaseFragment's.
 * The presenter is the SelectPaymentPresenter of this fragment package. No import replaces it, so
 * it is a separate class from the activity-level presenter with the same simple name. Every call
 * takes fresh values from the three providers.
 */
package pl.zennolia.android.ui.payment.select.fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import pl.zennolia.android.service.analytics.Analytics;
import pl.zennolia.android.ui.base.BaseFragment_MembersInjector;

public final class SelectPaymentFragment_MembersInjector implements MembersInjector<SelectPaymentFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SelectPaymentPresenter> presenterProvider;

  private final Provider<Analytics> analyticsProvider;

  public SelectPaymentFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SelectPaymentPresenter> presenterProvider, Provider<Analytics> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<SelectPaymentFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SelectPaymentPresenter> presenterProvider, Provider<Analytics> analyticsProvider) {
    // Forwards to the constructor; argument order must stay aligned with it.
    return new SelectPaymentFragment_MembersInjector(androidInjectorProvider, presenterProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(SelectPaymentFragment instance) {
    // The DaggerFragment field is set first, then the BaseFragment presenter and analytics.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
  }
}
