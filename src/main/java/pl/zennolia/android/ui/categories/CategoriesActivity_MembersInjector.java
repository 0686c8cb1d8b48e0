/*
 * Injects a CategoriesActivity: the Android injector on the DaggerAppCompatActivity base, then the
 * CategoriesPresenter and Analytics fields declared in BaseActivity. It keeps its own providers
 * typed to the concrete presenter but writes through the static setters of
 * BaseActivity_MembersInjector, so the field assignments match those of the generic injector.
 */
package pl.zennolia.android.ui.categories;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import pl.zennolia.android.service.analytics.Analytics;
import pl.zennolia.android.ui.base.BaseActivity_MembersInjector;

public final class CategoriesActivity_MembersInjector implements MembersInjector<CategoriesActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Typed to CategoriesPresenter, which the generic P of
   * BaseActivity_MembersInjector.injectPresenter accepts by inference.
   */
  private final Provider<CategoriesPresenter> presenterProvider;

  private final Provider<Analytics> analyticsProvider;

  public CategoriesActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CategoriesPresenter> presenterProvider,
      Provider<Analytics> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<CategoriesActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CategoriesPresenter> presenterProvider,
      Provider<Analytics> analyticsProvider) {
    return new CategoriesActivity_MembersInjector(androidInjectorProvider, presenterProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(CategoriesActivity instance) {
    // Same order as the other activity injectors: base-class injector first, then presenter, then
    // analytics, with each provider read once.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
  }
}
