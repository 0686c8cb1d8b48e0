/*
 * Fills the injectable fields of an existing CatalogsListActivity from three providers held since
 * construction. Each injectMembers call asks every provider again, so whether activities share a
 * presenter or an Analytics object depends only on how those providers are scoped.
 */
package pl.zennolia.android.ui.list.catalogs;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import pl.zennolia.android.service.analytics.Analytics;
import pl.zennolia.android.ui.base.BaseActivity_MembersInjector;

public final class CatalogsListActivity_MembersInjector implements MembersInjector<CatalogsListActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CatalogsListPresenter> presenterProvider;

  private final Provider<Analytics> analyticsProvider;

  public CatalogsListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CatalogsListPresenter> presenterProvider, Provider<Analytics> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Static entry point that wraps the three providers without calling any of them; nothing is
   * resolved until injectMembers runs.
   */
  public static MembersInjector<CatalogsListActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CatalogsListPresenter> presenterProvider, Provider<Analytics> analyticsProvider) {
    return new CatalogsListActivity_MembersInjector(androidInjectorProvider, presenterProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(CatalogsListActivity instance) {
    // The Android injector is written first through the DaggerAppCompatActivity helper, then the
    // presenter and analytics fields through the base-activity helper; a provider that throws
    // stops the method there, leaving the later fields unset.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
  }
}
