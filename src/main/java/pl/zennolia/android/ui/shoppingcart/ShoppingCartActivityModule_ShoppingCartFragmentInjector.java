/*
 * Declares a Dagger module that registers a fragment-scoped subcomponent for injecting
 * ShoppingCartFragment with bindings from ShoppingCartFragmentModule. It also puts that
 * subcomponent's factory into the class-keyed injector map, where a dispatching injector can find
 * it under ShoppingCartFragment.class.
 */
package pl.zennolia.android.ui.shoppingcart;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import pl.zennolia.android.di.scope.FragmentScope;
import pl.zennolia.android.ui.shoppingcart.fragment.ShoppingCartFragment;
import pl.zennolia.android.ui.shoppingcart.fragment.ShoppingCartFragmentModule;

@dagger.Module(
    subcomponents =
        ShoppingCartActivityModule_ShoppingCartFragmentInjector.ShoppingCartFragmentSubcomponent
            .class)
public abstract class ShoppingCartActivityModule_ShoppingCartFragmentInjector {
  /**
   * The class is never instantiated; Dagger only reads its annotations and abstract bindings.
   */
  private ShoppingCartActivityModule_ShoppingCartFragmentInjector() {}

  /**
   * The typed Factory is exposed as a wildcard AndroidInjector.Factory so it matches the value
   * type of the class-keyed multibinding map.
   */
  @Binds
  @IntoMap
  @ClassKey(ShoppingCartFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ShoppingCartFragmentSubcomponent.Factory builder);

  /**
   * Bindings scoped with FragmentScope live as long as one instance of this subcomponent.
   */
  @Subcomponent(modules = ShoppingCartFragmentModule.class)
  @FragmentScope
  public interface ShoppingCartFragmentSubcomponent
      extends AndroidInjector<ShoppingCartFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ShoppingCartFragment> {}
  }
}
