/*
 * Fills the dependencies of a ShoppingListsFragment that already exists from three providers
 * stored when the injector is made. Dagger obtains the injector through create or the constructor
 * and then calls injectMembers for each fragment. Every call queries each provider again, so
 * sharing of presenter or analytics objects depends on how those providers are bound. The Android
 * injector goes through DaggerFragment_MembersInjector, and the presenter and analytics go through
 * BaseFragment_MembersInjector.
 */
package pl.zennolia.android.ui.section.shoppinglists;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import pl.zennolia.android.service.analytics.Analytics;
import pl.zennolia.android.ui.base.BaseFragment_MembersInjector;

public final class ShoppingListsFragment_MembersInjector implements MembersInjector<ShoppingListsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ShoppingListsPresenter> presenterProvider;

  private final Provider<Analytics> analyticsProvider;

  public ShoppingListsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ShoppingListsPresenter> presenterProvider, Provider<Analytics> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<ShoppingListsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ShoppingListsPresenter> presenterProvider, Provider<Analytics> analyticsProvider) {
    return new ShoppingListsFragment_MembersInjector(androidInjectorProvider, presenterProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(ShoppingListsFragment instance) {
    // The three steps run in order, and if a provider throws, the values after it are never set on
    // the fragment.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
  }
}
