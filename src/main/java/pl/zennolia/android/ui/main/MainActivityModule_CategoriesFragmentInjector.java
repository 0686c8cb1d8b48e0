/*
 * Makes CategoriesFragment injectable through DispatchingAndroidInjector. This module declares the
 * fragment's scoped subcomponent and adds that subcomponent's factory, keyed by
 * CategoriesFragment.class, to the map of injector factories.
 */
package pl.zennolia.android.ui.main;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import pl.zennolia.android.di.scope.FragmentScope;
import pl.zennolia.android.ui.categories.fragment.CategoriesFragment;
import pl.zennolia.android.ui.categories.fragment.CategoriesFragmentModule;

@Module(subcomponents = MainActivityModule_CategoriesFragmentInjector.CategoriesFragmentSubcomponent.class)
public abstract class MainActivityModule_CategoriesFragmentInjector {

    private MainActivityModule_CategoriesFragmentInjector() {
    }

    /**
     * This binding adds no code of its own. It exposes the subcomponent factory under the wider
     * AndroidInjector.Factory<?> type that the multibound map requires as its value.
     */
    @Binds
    @IntoMap
    @ClassKey(CategoriesFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(CategoriesFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent(modules = CategoriesFragmentModule.class)
    public interface CategoriesFragmentSubcomponent extends AndroidInjector<CategoriesFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CategoriesFragment> {
        }
    }
}
