/*
 * Sets a RecipesFiltersActivity's injected fields from three Providers it holds from construction.
 * injectMembers sets the dispatching Android injector through the DaggerAppCompatActivity helper,
 * then the presenter and analytics through the BaseActivity helpers. Until this call returns,
 * those fields hold nothing injected.
 */
package pl.zennolia.android.ui.list.recipes.filters;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import pl.zennolia.android.service.analytics.Analytics;
import pl.zennolia.android.ui.base.BaseActivity_MembersInjector;

public final class RecipesFiltersActivity_MembersInjector implements MembersInjector<RecipesFiltersActivity> {
  /**
   * Providers are asked on every injectMembers call, not once at construction, so scoping decides
   * whether separate activities share a presenter or analytics object.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<RecipesFiltersPresenter> presenterProvider;

  private final Provider<Analytics> analyticsProvider;

  public RecipesFiltersActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RecipesFiltersPresenter> presenterProvider, Provider<Analytics> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<RecipesFiltersActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RecipesFiltersPresenter> presenterProvider, Provider<Analytics> analyticsProvider) {
    return new RecipesFiltersActivity_MembersInjector(androidInjectorProvider, presenterProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(RecipesFiltersActivity instance) {
    // The order runs from the DaggerAppCompatActivity field to the BaseActivity fields; each value
    // is fetched just before it is set, so an exception here leaves the later fields unset.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
  }
}
