/*
 * Makes ShoppingListsFragment injectable. The module name says Shopping, but the key and the
 * subcomponent both target ShoppingListsFragment. Its subcomponent uses
 * ShoppingListsFragmentModule, and one subcomponent is built per injected fragment.
 */
package pl.zennolia.android.ui.main;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import pl.zennolia.android.di.scope.FragmentScope;
import pl.zennolia.android.ui.section.shoppinglists.ShoppingListsFragment;
import pl.zennolia.android.ui.section.shoppinglists.ShoppingListsFragmentModule;

@Module(subcomponents = MainActivityModule_ShoppingFragmentInjector.ShoppingListsFragmentSubcomponent.class)
public abstract class MainActivityModule_ShoppingFragmentInjector {

    private MainActivityModule_ShoppingFragmentInjector() {
    }

    /**
     * DispatchingAndroidInjector matches this key against the runtime class of the injected
     * fragment. An entry that is missing or registered under the wrong class makes the lookup
     * fail.
     */
    @Binds
    @IntoMap
    @ClassKey(ShoppingListsFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(ShoppingListsFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent(modules = ShoppingListsFragmentModule.class)
    public interface ShoppingListsFragmentSubcomponent extends AndroidInjector<ShoppingListsFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ShoppingListsFragment> {
        }
    }
}
