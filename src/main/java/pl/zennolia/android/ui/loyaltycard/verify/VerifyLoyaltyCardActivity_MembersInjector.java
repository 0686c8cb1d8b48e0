/*
 * Fills the three injectable fields of a VerifyLoyaltyCardActivity: the Android injector, a
 * VerifyLoyaltyCardPresenter and the analytics service. Values come from the stored providers only
 * when injectMembers runs, and are set through static helpers in
 * DaggerAppCompatActivity_MembersInjector and BaseActivity_MembersInjector. Whether the presenter
 * is shared between activities depends on the scoping of the supplied provider.
 */
package pl.zennolia.android.ui.loyaltycard.verify;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import pl.zennolia.android.service.analytics.Analytics;
import pl.zennolia.android.ui.base.BaseActivity_MembersInjector;

public final class VerifyLoyaltyCardActivity_MembersInjector implements MembersInjector<VerifyLoyaltyCardActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<VerifyLoyaltyCardPresenter> presenterProvider;

  private final Provider<Analytics> analyticsProvider;

  public VerifyLoyaltyCardActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<VerifyLoyaltyCardPresenter> presenterProvider,
      Provider<Analytics> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Same effect as the constructor. The providers are stored untouched until injectMembers is
   * called.
   */
  public static MembersInjector<VerifyLoyaltyCardActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<VerifyLoyaltyCardPresenter> presenterProvider,
      Provider<Analytics> analyticsProvider) {
    return new VerifyLoyaltyCardActivity_MembersInjector(androidInjectorProvider, presenterProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(VerifyLoyaltyCardActivity instance) {
    // The order is fixed: injector, presenter, analytics. Each get() call happens here, so a
    // provider that fails stops injection partway through, with the earlier fields already set.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
  }
}
