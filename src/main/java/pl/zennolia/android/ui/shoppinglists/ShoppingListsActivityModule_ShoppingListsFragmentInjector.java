/*
 * Registers a Dagger subcomponent that injects ShoppingListsFragment, keyed by the fragment class.
 * The bound factory goes into the map of injector factories under ShoppingListsFragment.class, so
 * a dispatching injector can look it up by the fragment's runtime class. It then builds a
 * fragment-scoped subcomponent wired from ShoppingListsFragmentModule.
 */
package pl.zennolia.android.ui.shoppinglists;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import pl.zennolia.android.di.scope.FragmentScope;
import pl.zennolia.android.ui.section.shoppinglists.ShoppingListsFragment;
import pl.zennolia.android.ui.section.shoppinglists.ShoppingListsFragmentModule;

@Module(subcomponents = ShoppingListsActivityModule_ShoppingListsFragmentInjector.ShoppingListsFragmentSubcomponent.class)
public abstract class ShoppingListsActivityModule_ShoppingListsFragmentInjector {
  private ShoppingListsActivityModule_ShoppingListsFragmentInjector() {}

  /**
   * Binding the subcomponent's Factory as the map value lets Dagger create a new subcomponent per
   * fragment injected.
   */
  @Binds
  @IntoMap
  @ClassKey(ShoppingListsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ShoppingListsFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(modules = ShoppingListsFragmentModule.class)
  public interface ShoppingListsFragmentSubcomponent
      extends AndroidInjector<ShoppingListsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ShoppingListsFragment> {}
  }
}
