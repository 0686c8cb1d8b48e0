/*
 * Injects a RecipeDetailsActivity with its Android injector, a RecipeDetailsPresenter and
 * Analytics, each taken from its own provider at injection time. The presenter and analytics
 * setters belong to the base activity injector, and the Android injector setter belongs to the
 * support activity's injector, so this class only fetches values and hands them on in a fixed
 * order.
 */
package pl.zennolia.android.ui.details.recipe;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import pl.zennolia.android.service.analytics.Analytics;
import pl.zennolia.android.ui.base.BaseActivity_MembersInjector;

public final class RecipeDetailsActivity_MembersInjector implements MembersInjector<RecipeDetailsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<RecipeDetailsPresenter> presenterProvider;

  private final Provider<Analytics> analyticsProvider;

  public RecipeDetailsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RecipeDetailsPresenter> presenterProvider,
      Provider<Analytics> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<RecipeDetailsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RecipeDetailsPresenter> presenterProvider,
      Provider<Analytics> analyticsProvider) {
    return new RecipeDetailsActivity_MembersInjector(androidInjectorProvider, presenterProvider, analyticsProvider);
  }

  /**
   * Must run on an instance before its injected fields are read; each call fetches new values from
   * the providers, so injecting twice sets all three fields again.
   */
  @Override
  public void injectMembers(RecipeDetailsActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
  }
}
