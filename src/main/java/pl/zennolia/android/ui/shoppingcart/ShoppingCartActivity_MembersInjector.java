/*
 * Fills the injected fields of a ShoppingCartActivity: the dispatching Android injector, the
 * shopping-cart presenter and the analytics service. It holds one provider per dependency and
 * resolves none of them until injectMembers runs. injectMembers then pulls a value from each
 * provider and hands it to the DaggerAppCompatActivity and BaseActivity injector helpers, which
 * set the fields.
 */
package pl.zennolia.android.ui.shoppingcart;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import pl.zennolia.android.service.analytics.Analytics;
import pl.zennolia.android.ui.base.BaseActivity_MembersInjector;

public final class ShoppingCartActivity_MembersInjector
    implements MembersInjector<ShoppingCartActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * The presenter type is the ShoppingCartPresenter of this package, not the one in the fragment
   * package with the same simple name.
   */
  private final Provider<ShoppingCartPresenter> presenterProvider;

  private final Provider<Analytics> analyticsProvider;

  public ShoppingCartActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ShoppingCartPresenter> presenterProvider,
      Provider<Analytics> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Equivalent to the constructor; the providers are stored, not called.
   */
  public static MembersInjector<ShoppingCartActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ShoppingCartPresenter> presenterProvider,
      Provider<Analytics> analyticsProvider) {
    return new ShoppingCartActivity_MembersInjector(
        androidInjectorProvider, presenterProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(ShoppingCartActivity instance) {
    // Each get() runs once per injectMembers call, so whether an injection receives a new or a
    // shared object depends on how each provider was bound.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    // Fields are set in hierarchy order, the DaggerAppCompatActivity field first and then the two
    // BaseActivity fields.
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
  }
}
