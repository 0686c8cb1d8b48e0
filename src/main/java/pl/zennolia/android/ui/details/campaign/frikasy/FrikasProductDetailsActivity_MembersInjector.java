/*
 * Completes a FrikasProductDetailsActivity after construction by setting three members: its
 * Android injector, its FrikasProductDetailsPresenter and its Analytics. The providers are held
 * until injectMembers is called and queried only then. The writes go through static helpers
 * belonging to DaggerAppCompatActivity and BaseActivity, so this class holds no field of the
 * activity itself.
 */
package pl.zennolia.android.ui.details.campaign.frikasy;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import pl.zennolia.android.service.analytics.Analytics;
import pl.zennolia.android.ui.base.BaseActivity_MembersInjector;

public final class FrikasProductDetailsActivity_MembersInjector implements MembersInjector<FrikasProductDetailsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FrikasProductDetailsPresenter> presenterProvider;

  private final Provider<Analytics> analyticsProvider;

  public FrikasProductDetailsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FrikasProductDetailsPresenter> presenterProvider,
      Provider<Analytics> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Same as calling the constructor; it wraps the providers without calling get() on any of them.
   */
  public static MembersInjector<FrikasProductDetailsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FrikasProductDetailsPresenter> presenterProvider,
      Provider<Analytics> analyticsProvider) {
    return new FrikasProductDetailsActivity_MembersInjector(androidInjectorProvider, presenterProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(FrikasProductDetailsActivity instance) {
    // One get() per provider per call. The Android injector member is set before the presenter and
    // analytics members, and a presenter provider that returns a new object each time gives each
    // injected activity its own presenter.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
  }
}
