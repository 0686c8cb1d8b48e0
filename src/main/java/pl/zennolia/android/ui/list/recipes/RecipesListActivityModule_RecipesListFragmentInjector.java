/*
 * Declares a child injection scope for RecipesListFragment and puts its factory into a map keyed
 * by the fragment's class. A DispatchingAndroidInjector looks up a fragment's class in that map to
 * find this factory, which creates a FragmentScope subcomponent from RecipesListFragmentModule and
 * injects the fragment.
 */
package pl.zennolia.android.ui.list.recipes;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import pl.zennolia.android.di.scope.FragmentScope;
import pl.zennolia.android.ui.list.recipes.fragment.RecipesListFragment;
import pl.zennolia.android.ui.list.recipes.fragment.RecipesListFragmentModule;

@Module(
  subcomponents =
      RecipesListActivityModule_RecipesListFragmentInjector.RecipesListFragmentSubcomponent.class
)
public abstract class RecipesListActivityModule_RecipesListFragmentInjector {
  /**
   * Because the constructor is private and the class abstract, the module can never be
   * instantiated; only its annotations are read.
   */
  private RecipesListActivityModule_RecipesListFragmentInjector() {}

  /**
   * The ClassKey must match the runtime class of the fragment being injected, or the dispatching
   * injector finds no entry for it.
   */
  @Binds
  @IntoMap
  @ClassKey(RecipesListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RecipesListFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = RecipesListFragmentModule.class)
  @FragmentScope
  public interface RecipesListFragmentSubcomponent extends AndroidInjector<RecipesListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RecipesListFragment> {}
  }
}
