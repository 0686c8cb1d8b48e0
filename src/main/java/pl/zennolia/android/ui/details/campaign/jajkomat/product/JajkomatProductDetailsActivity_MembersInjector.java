/*
 * Fills the injectable members of a JajkomatProductDetailsActivity from three providers kept since
 * construction. The constructor and the static create method both just store the providers.
 * injectMembers then takes one value from each provider and passes it to the shared helpers, which
 * set the Android injector, the presenter and the analytics. Every call asks each provider again,
 * so what an activity receives depends on how each provider is bound.
 */
package pl.zennolia.android.ui.details.campaign.jajkomat.product;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import pl.zennolia.android.service.analytics.Analytics;
import pl.zennolia.android.ui.base.BaseActivity_MembersInjector;

public final class JajkomatProductDetailsActivity_MembersInjector implements MembersInjector<JajkomatProductDetailsActivity> {
  /**
   * The providers are stored without null checks, so a null provider fails only when injectMembers
   * calls its get.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<JajkomatProductDetailsPresenter> presenterProvider;

  private final Provider<Analytics> analyticsProvider;

  public JajkomatProductDetailsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<JajkomatProductDetailsPresenter> presenterProvider,
      Provider<Analytics> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<JajkomatProductDetailsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<JajkomatProductDetailsPresenter> presenterProvider,
      Provider<Analytics> analyticsProvider) {
    return new JajkomatProductDetailsActivity_MembersInjector(androidInjectorProvider, presenterProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(JajkomatProductDetailsActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
}
}
