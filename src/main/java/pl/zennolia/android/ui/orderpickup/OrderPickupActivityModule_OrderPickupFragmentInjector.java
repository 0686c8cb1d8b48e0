/*
 * Registers how OrderPickupFragment instances are injected. A map entry keyed by the fragment's
 * class points at the factory of a fragment-scoped subcomponent whose bindings come from
 * OrderPickupFragmentModule. A DispatchingAndroidInjector looks up that key and creates one
 * subcomponent for each fragment it injects.
 */
package pl.zennolia.android.ui.orderpickup;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import pl.zennolia.android.di.scope.FragmentScope;
import pl.zennolia.android.ui.orderpickup.fragment.OrderPickupFragment;
import pl.zennolia.android.ui.orderpickup.fragment.OrderPickupFragmentModule;

@dagger.Module(
  subcomponents = OrderPickupActivityModule_OrderPickupFragmentInjector.OrderPickupFragmentSubcomponent.class
)
public abstract class OrderPickupActivityModule_OrderPickupFragmentInjector {
  /**
   * The private constructor keeps the module from being instantiated; it only carries abstract
   * binding declarations.
   */
  private OrderPickupActivityModule_OrderPickupFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(OrderPickupFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OrderPickupFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = OrderPickupFragmentModule.class)
  @FragmentScope
  public interface OrderPickupFragmentSubcomponent
      extends AndroidInjector<OrderPickupFragment> {
    /**
     * create receives the fragment instance and returns the subcomponent that injects it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OrderPickupFragment> {}
  }
}
