/*
 * Connects RecipesFragment to the application graph. The module declares a scoped subcomponent for
 * the fragment and stores that subcomponent's factory in the injector map under
 * RecipesFragment.class.
 */
package pl.zennolia.android.ui.main;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import pl.zennolia.android.di.scope.FragmentScope;
import pl.zennolia.android.ui.section.recipes.RecipesFragment;
import pl.zennolia.android.ui.section.recipes.RecipesFragmentModule;

@Module(subcomponents = MainActivityModule_RecipesFragmentInjector.RecipesFragmentSubcomponent.class)
public abstract class MainActivityModule_RecipesFragmentInjector {

    private MainActivityModule_RecipesFragmentInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(RecipesFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(RecipesFragmentSubcomponent.Factory builder);

    /**
     * Bindings scoped with FragmentScope in RecipesFragmentModule exist once per subcomponent.
     * That means once per RecipesFragment instance that is injected.
     */
    @FragmentScope
    @Subcomponent(modules = RecipesFragmentModule.class)
    public interface RecipesFragmentSubcomponent extends AndroidInjector<RecipesFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RecipesFragment> {
        }
    }
}
