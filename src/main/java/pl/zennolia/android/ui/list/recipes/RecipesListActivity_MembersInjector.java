/*
 * Sets a RecipesListActivity's injected fields from three Providers it holds from construction.
 * injectMembers first sets the dispatching Android injector through the DaggerAppCompatActivity
 * helper, then sets the presenter and analytics through the BaseActivity helpers. The activity has
 * all three fields only after this call.
 */
package pl.zennolia.android.ui.list.recipes;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import pl.zennolia.android.service.analytics.Analytics;
import pl.zennolia.android.ui.base.BaseActivity_MembersInjector;

public final class RecipesListActivity_MembersInjector implements MembersInjector<RecipesListActivity> {
  /**
   * Each Provider is asked once per injectMembers call, so injecting two activities yields two
   * presenters unless the presenter binding is scoped.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<RecipesListPresenter> presenterProvider;

  private final Provider<Analytics> analyticsProvider;

  public RecipesListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RecipesListPresenter> presenterProvider, Provider<Analytics> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<RecipesListActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RecipesListPresenter> presenterProvider, Provider<Analytics> analyticsProvider) {
    return new RecipesListActivity_MembersInjector(androidInjectorProvider, presenterProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(RecipesListActivity instance) {
    // The injector field declared for DaggerAppCompatActivity is set first, and the BaseActivity
    // fields follow; each get call happens just before its setter, so a failing provider leaves
    // the later fields unset.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
  }
}
