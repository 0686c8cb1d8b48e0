/*
 * Fills the injected fields of a ShoppingCartFragment: the dispatching Android injector, the
 * fragment-package presenter and the analytics service. Providers are kept until injectMembers
 * runs. injectMembers then takes one value from each provider and passes it to the DaggerFragment
 * and BaseFragment injector helpers, which set the fields.
 */
package pl.zennolia.android.ui.shoppingcart.fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import pl.zennolia.android.service.analytics.Analytics;
import pl.zennolia.android.ui.base.BaseFragment_MembersInjector;

public final class ShoppingCartFragment_MembersInjector
    implements MembersInjector<ShoppingCartFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Resolves to the ShoppingCartPresenter in the fragment package, the one built from five
   * repositories, not the activity's presenter.
   */
  private final Provider<ShoppingCartPresenter> presenterProvider;

  private final Provider<Analytics> analyticsProvider;

  public ShoppingCartFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ShoppingCartPresenter> presenterProvider,
      Provider<Analytics> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Same as calling the constructor; nothing is fetched from the providers here.
   */
  public static MembersInjector<ShoppingCartFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ShoppingCartPresenter> presenterProvider,
      Provider<Analytics> analyticsProvider) {
    return new ShoppingCartFragment_MembersInjector(
        androidInjectorProvider, presenterProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(ShoppingCartFragment instance) {
    // Every call asks each provider anew, so the fragment receives whatever instance the binding's
    // scope yields at that moment.
    DaggerFragment_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    // The Dagger base field is set before the BaseFragment fields, following the class hierarchy.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
  }
}
