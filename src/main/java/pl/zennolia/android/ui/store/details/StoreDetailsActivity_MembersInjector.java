/*
 * Sets the injected members of a StoreDetailsActivity once Android has instantiated it, using
 * three providers fixed at construction. Each injectMembers call pulls a fresh value from every
 * provider. The dispatching Android injector is written through the Dagger activity helper. The
 * StoreDetailsPresenter and Analytics are written through the base activity helpers that own those
 * fields.
 */
package pl.zennolia.android.ui.store.details;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import pl.zennolia.android.service.analytics.Analytics;
import pl.zennolia.android.ui.base.BaseActivity_MembersInjector;

public final class StoreDetailsActivity_MembersInjector implements MembersInjector<StoreDetailsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<StoreDetailsPresenter> presenterProvider;

  private final Provider<Analytics> analyticsProvider;

  public StoreDetailsActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<StoreDetailsPresenter> presenterProvider, Provider<Analytics> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<StoreDetailsActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<StoreDetailsPresenter> presenterProvider, Provider<Analytics> analyticsProvider) {
    return new StoreDetailsActivity_MembersInjector(androidInjectorProvider, presenterProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(StoreDetailsActivity instance) {
    // The dispatching injector is set before the presenter and analytics, following the class
    // hierarchy from the Dagger base down to the base activity.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
  }
}
