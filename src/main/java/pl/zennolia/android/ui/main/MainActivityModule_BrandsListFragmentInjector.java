/*
 * Lets Dagger Android inject BrandsListFragment. The module declares a per-fragment subcomponent
 * and puts that subcomponent's factory into the injector map keyed by fragment class.
 * DispatchingAndroidInjector reads that map to build the subcomponent whenever it is asked to
 * inject a BrandsListFragment.
 */
package pl.zennolia.android.ui.main;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import pl.zennolia.android.di.scope.FragmentScope;
import pl.zennolia.android.ui.list.brands.fragment.BrandsListFragment;
import pl.zennolia.android.ui.list.brands.fragment.BrandsListFragmentModule;

@Module(subcomponents = MainActivityModule_BrandsListFragmentInjector.BrandsListFragmentSubcomponent.class)
public abstract class MainActivityModule_BrandsListFragmentInjector {

    private MainActivityModule_BrandsListFragmentInjector() {
    }

    /**
     * The lookup uses the exact runtime class, so a subclass of BrandsListFragment finds no entry
     * here. A second binding under this key in the same map makes the graph build fail.
     */
    @Binds
    @IntoMap
    @ClassKey(BrandsListFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(BrandsListFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent(modules = BrandsListFragmentModule.class)
    public interface BrandsListFragmentSubcomponent extends AndroidInjector<BrandsListFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BrandsListFragment> {
        }
    }
}
