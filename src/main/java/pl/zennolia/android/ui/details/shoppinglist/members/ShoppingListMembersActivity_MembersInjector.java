/*
 * Fills the injectable fields of a ShoppingListMembersActivity from three providers that are
 * stored at construction. A caller gets an instance through create or the constructor, then calls
 * injectMembers on an activity that already exists. Each call asks every provider for a value at
 * that moment, so whether the activity gets a fresh presenter or a shared one depends on the
 * providers passed in.
 */
package pl.zennolia.android.ui.details.shoppinglist.members;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import pl.zennolia.android.service.analytics.Analytics;
import pl.zennolia.android.ui.base.BaseActivity_MembersInjector;

public final class ShoppingListMembersActivity_MembersInjector implements MembersInjector<ShoppingListMembersActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ShoppingListMembersPresenter> presenterProvider;

  private final Provider<Analytics> analyticsProvider;

  public ShoppingListMembersActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ShoppingListMembersPresenter> presenterProvider,
      Provider<Analytics> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<ShoppingListMembersActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ShoppingListMembersPresenter> presenterProvider,
      Provider<Analytics> analyticsProvider) {
    return new ShoppingListMembersActivity_MembersInjector(androidInjectorProvider, presenterProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(ShoppingListMembersActivity instance) {
    // The android injector field belongs to the Dagger activity superclass, so that class's own
    // injector sets it. Presenter and analytics are set through the BaseActivity injector.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
  }
}
