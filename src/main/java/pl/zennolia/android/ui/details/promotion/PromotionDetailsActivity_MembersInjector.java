/*
 * Fills the injected fields of a PromotionDetailsActivity from three providers: the Android
 * injector, the promotion presenter and analytics. Each injectMembers call asks every provider for
 * a value afresh, so whether the activity gets a shared or a new object depends on how each
 * provider is bound. The field setting itself is handed to the activity base classes' own injector
 * helpers, and this class only fetches values and passes them on.
 */
package pl.zennolia.android.ui.details.promotion;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import pl.zennolia.android.service.analytics.Analytics;
import pl.zennolia.android.ui.base.BaseActivity_MembersInjector;

public final class PromotionDetailsActivity_MembersInjector implements MembersInjector<PromotionDetailsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<PromotionDetailsPresenter> presenterProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Providers are stored, not resolved, so building this injector does not yet create a presenter
   * or an analytics object.
   */
  public PromotionDetailsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PromotionDetailsPresenter> presenterProvider,
      Provider<Analytics> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<PromotionDetailsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PromotionDetailsPresenter> presenterProvider,
      Provider<Analytics> analyticsProvider) {
    return new PromotionDetailsActivity_MembersInjector(androidInjectorProvider, presenterProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(PromotionDetailsActivity instance) {
    // Order is Android injector, then presenter, then analytics; if a provider throws, the fields
    // after it are left unset.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
  }
}
