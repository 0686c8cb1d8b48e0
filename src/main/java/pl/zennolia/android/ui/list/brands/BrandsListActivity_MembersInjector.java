/*
 * Fills the injectable fields of a BrandsListActivity from three providers captured at
 * construction. injectMembers must run on an activity that already exists. On each call it pulls
 * one value from every provider and writes it into the activity, so repeated calls may replace the
 * presenter with another instance, depending on the provider's scope.
 */
package pl.zennolia.android.ui.list.brands;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import pl.zennolia.android.service.analytics.Analytics;
import pl.zennolia.android.ui.base.BaseActivity_MembersInjector;

public final class BrandsListActivity_MembersInjector implements MembersInjector<BrandsListActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<BrandsListPresenter> presenterProvider;

  private final Provider<Analytics> analyticsProvider;

  public BrandsListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BrandsListPresenter> presenterProvider,
      Provider<Analytics> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<BrandsListActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BrandsListPresenter> presenterProvider,
      Provider<Analytics> analyticsProvider) {
    return new BrandsListActivity_MembersInjector(androidInjectorProvider, presenterProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(BrandsListActivity instance) {
    // The android injector is set through the injector of the Dagger activity superclass, while
    // presenter and analytics go through BaseActivity's. The presenter here is this package's
    // BrandsListPresenter, not the fragment package's class of the same name.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
  }
}
