/*
 * Injects a ShoppingListDetailsActivity with an Android injector, a ShoppingListDetailsPresenter
 * and Analytics. Values come from the providers passed to the constructor or to create(), which
 * are kept in final fields and queried only when injectMembers runs. The actual assignments happen
 * in the support activity's and base activity's own injector helpers.
 */
package pl.zennolia.android.ui.details.shoppinglist;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import pl.zennolia.android.service.analytics.Analytics;
import pl.zennolia.android.ui.base.BaseActivity_MembersInjector;

public final class ShoppingListDetailsActivity_MembersInjector implements MembersInjector<ShoppingListDetailsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ShoppingListDetailsPresenter> presenterProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Nothing is resolved here; each provider is only called later, once per injectMembers call.
   */
  public ShoppingListDetailsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ShoppingListDetailsPresenter> presenterProvider,
      Provider<Analytics> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<ShoppingListDetailsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ShoppingListDetailsPresenter> presenterProvider,
      Provider<Analytics> analyticsProvider) {
    return new ShoppingListDetailsActivity_MembersInjector(androidInjectorProvider, presenterProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(ShoppingListDetailsActivity instance) {
    // Same order as the other details activities: Android injector, presenter, analytics; a
    // provider that throws stops the later fields from being set.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
  }
}
