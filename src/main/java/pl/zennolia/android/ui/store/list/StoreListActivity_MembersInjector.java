/*
 * Fills the injectable fields of an existing StoreListActivity, taking one value from each of
 * three providers. The providers are stored once when the injector is built, and each
 * injectMembers call passes fresh values to the static setters of the activity's base classes. The
 * Android injector is set first, then the presenter and the analytics object. Callers build the
 * injector through create and then call injectMembers on each new activity.
 */
package pl.zennolia.android.ui.store.list;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import pl.zennolia.android.service.analytics.Analytics;
import pl.zennolia.android.ui.base.BaseActivity_MembersInjector;

public final class StoreListActivity_MembersInjector implements MembersInjector<StoreListActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<StoreListPresenter> presenterProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * The provider order here matches create, and injectMembers uses each provider for exactly one
   * field.
   */
  public StoreListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<StoreListPresenter> presenterProvider,
      Provider<Analytics> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<StoreListActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<StoreListPresenter> presenterProvider,
      Provider<Analytics> analyticsProvider) {
    return new StoreListActivity_MembersInjector(androidInjectorProvider, presenterProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(StoreListActivity instance) {
    // Each get() runs at injection time, so calling injectMembers again on the same activity asks
    // every provider again and overwrites the three fields.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
  }
}
