/*
 * Adds RecipesListFragment to Dagger Android's class-keyed factory map. When such a fragment is
 * injected, the factory builds a subcomponent from RecipesListFragmentModule, and that
 * subcomponent fills the fragment's fields.
 */
package pl.zennolia.android.ui.main;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import pl.zennolia.android.di.scope.FragmentScope;
import pl.zennolia.android.ui.list.recipes.fragment.RecipesListFragment;
import pl.zennolia.android.ui.list.recipes.fragment.RecipesListFragmentModule;

@Module(subcomponents = MainActivityModule_RecipesListFragmentInjector.RecipesListFragmentSubcomponent.class)
public abstract class MainActivityModule_RecipesListFragmentInjector {

    private MainActivityModule_RecipesListFragmentInjector() {
    }

    /**
     * The key is the exact runtime class. The lookup does not walk superclasses, so only
     * RecipesListFragment itself resolves to this factory.
     */
    @Binds
    @IntoMap
    @ClassKey(RecipesListFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(RecipesListFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent(modules = RecipesListFragmentModule.class)
    public interface RecipesListFragmentSubcomponent extends AndroidInjector<RecipesListFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RecipesListFragment> {
        }
    }
}
