/*
 * Fills the injected members of a ShoppingListsActivity after it exists, from three providers
 * given once and kept in final fields. Each injectMembers call asks every provider for a value and
 * passes it to the superclasses' static setter helpers. The dispatching Android injector goes to
 * the Dagger activity base, and the presenter and analytics go to the base activity. Activities
 * are created by Android rather than Dagger, so members injection is the only way these values
 * reach the instance.
 */
package pl.zennolia.android.ui.shoppinglists;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import pl.zennolia.android.service.analytics.Analytics;
import pl.zennolia.android.ui.base.BaseActivity_MembersInjector;

public final class ShoppingListsActivity_MembersInjector implements MembersInjector<ShoppingListsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ShoppingListsPresenter> presenterProvider;

  private final Provider<Analytics> analyticsProvider;

  public ShoppingListsActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ShoppingListsPresenter> presenterProvider, Provider<Analytics> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<ShoppingListsActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ShoppingListsPresenter> presenterProvider, Provider<Analytics> analyticsProvider) {
    return new ShoppingListsActivity_MembersInjector(androidInjectorProvider, presenterProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(ShoppingListsActivity instance) {
    // Superclass members are set first, then the base activity's; each get() may give a new or a
    // shared object depending on how that type is bound.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
  }
}
