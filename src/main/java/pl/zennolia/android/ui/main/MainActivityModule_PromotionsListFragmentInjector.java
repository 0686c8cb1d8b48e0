/*
 * Lets PromotionsListFragment be injected by DispatchingAndroidInjector. The module declares a
 * per-fragment child subcomponent and contributes the factory for that subcomponent to the map
 * keyed by fragment class.
 */
package pl.zennolia.android.ui.main;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import pl.zennolia.android.di.scope.FragmentScope;
import pl.zennolia.android.ui.list.promotions.fragment.PromotionsListFragment;
import pl.zennolia.android.ui.list.promotions.fragment.PromotionsListFragmentModule;

@Module(subcomponents = MainActivityModule_PromotionsListFragmentInjector.PromotionsListFragmentSubcomponent.class)
public abstract class MainActivityModule_PromotionsListFragmentInjector {

    private MainActivityModule_PromotionsListFragmentInjector() {
    }

    /**
     * Each fragment class may appear only once in this map. A duplicate ClassKey contributed by
     * another installed module is rejected when the graph is built.
     */
    @Binds
    @IntoMap
    @ClassKey(PromotionsListFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(PromotionsListFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent(modules = PromotionsListFragmentModule.class)
    public interface PromotionsListFragmentSubcomponent extends AndroidInjector<PromotionsListFragment> {

        /**
         * The factory receives the fragment as a bound instance, so PromotionsListFragmentModule
         * can inject it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PromotionsListFragment> {
        }
    }
}
