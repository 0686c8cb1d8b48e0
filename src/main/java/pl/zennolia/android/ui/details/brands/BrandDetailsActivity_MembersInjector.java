/*
 * Sets the injected members of an existing BrandDetailsActivity from three providers held since
 * construction. The injector is built through create or the constructor. Each injectMembers call
 * then asks each provider for one value and passes it, with the activity, to the static setters on
 * DaggerAppCompatActivity_MembersInjector and BaseActivity_MembersInjector.
 */
package pl.zennolia.android.ui.details.brands;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import pl.zennolia.android.service.analytics.Analytics;
import pl.zennolia.android.ui.base.BaseActivity_MembersInjector;

public final class BrandDetailsActivity_MembersInjector implements MembersInjector<BrandDetailsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<BrandDetailsPresenter> presenterProvider;

  private final Provider<Analytics> analyticsProvider;

  public BrandDetailsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BrandDetailsPresenter> presenterProvider, Provider<Analytics> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<BrandDetailsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BrandDetailsPresenter> presenterProvider, Provider<Analytics> analyticsProvider) {
    return new BrandDetailsActivity_MembersInjector(androidInjectorProvider, presenterProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(BrandDetailsActivity instance) {
    // The android injector is set first, then the presenter and analytics in that order. Each
    // value comes from its provider when this method runs, not when the injector was built.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
  }
}
