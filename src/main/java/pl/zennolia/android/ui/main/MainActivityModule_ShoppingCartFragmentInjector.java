/*
 * Registers ShoppingCartFragment for injection through DispatchingAndroidInjector. The module
 * declares a FragmentScope subcomponent built from ShoppingCartFragmentModule and exposes that
 * subcomponent's factory in the map keyed by fragment class.
 */
package pl.zennolia.android.ui.main;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import pl.zennolia.android.di.scope.FragmentScope;
import pl.zennolia.android.ui.shoppingcart.fragment.ShoppingCartFragment;
import pl.zennolia.android.ui.shoppingcart.fragment.ShoppingCartFragmentModule;

@Module(subcomponents = MainActivityModule_ShoppingCartFragmentInjector.ShoppingCartFragmentSubcomponent.class)
public abstract class MainActivityModule_ShoppingCartFragmentInjector {

    private MainActivityModule_ShoppingCartFragmentInjector() {
    }

    /**
     * Any other module that also contributes ShoppingCartFragment.class to the same map causes a
     * duplicate-key failure when the graph is built.
     */
    @Binds
    @IntoMap
    @ClassKey(ShoppingCartFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(ShoppingCartFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent(modules = ShoppingCartFragmentModule.class)
    public interface ShoppingCartFragmentSubcomponent extends AndroidInjector<ShoppingCartFragment> {

        /**
         * The factory's create method takes the fragment instance and returns the injector used
         * for it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ShoppingCartFragment> {
        }
    }
}
