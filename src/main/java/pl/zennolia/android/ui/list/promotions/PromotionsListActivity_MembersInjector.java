/*
 * Fills a PromotionsListActivity's injectable fields from three providers. The Android injector
 * goes into the Dagger AppCompat activity base, and the presenter and analytics service go into
 * fields held by the BaseActivity layer. Each injectMembers call resolves every provider anew, so
 * the bindings behind them decide whether values are shared between activities.
 */
package pl.zennolia.android.ui.list.promotions;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import pl.zennolia.android.service.analytics.Analytics;
import pl.zennolia.android.ui.base.BaseActivity_MembersInjector;

public final class PromotionsListActivity_MembersInjector implements MembersInjector<PromotionsListActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Refers to the PromotionsListPresenter in this same package, not the fragment package's class
   * of the same name, since no import selects the other one.
   */
  private final Provider<PromotionsListPresenter> presenterProvider;

  private final Provider<Analytics> analyticsProvider;

  public PromotionsListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PromotionsListPresenter> presenterProvider,
      Provider<Analytics> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<PromotionsListActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PromotionsListPresenter> presenterProvider,
      Provider<Analytics> analyticsProvider) {
    return new PromotionsListActivity_MembersInjector(
        androidInjectorProvider, presenterProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(PromotionsListActivity instance) {
    // The providers are resolved at injection time, so a failing provider surfaces when the
    // activity is injected, not when this injector is created.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    // The presenter and analytics fields belong to BaseActivity, so they are set through its
    // helper rather than on PromotionsListActivity directly.
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
  }
}
