/*
 * Registers RecipesListActivity for class-keyed injection, pairing a subcomponent over
 * RecipesListActivityModule with a factory entry under the RecipesListActivity key.
 */
package pl.zennolia.android.di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import pl.zennolia.android.di.scope.ActivityScope;
import pl.zennolia.android.ui.list.recipes.RecipesListActivity;
import pl.zennolia.android.ui.list.recipes.RecipesListActivityModule;

/**
 * Listing the subcomponent here is what makes its Factory injectable into the binding below.
 */
@Module(subcomponents = AppModule_RecipesListActivityInjector.RecipesListActivitySubcomponent.class)
public abstract class AppModule_RecipesListActivityInjector {
  private AppModule_RecipesListActivityInjector() {}

  /**
   * Only this exact class matches the key, and another module reusing it fails the graph build.
   */
  @Binds
  @IntoMap
  @ClassKey(RecipesListActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RecipesListActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent(modules = RecipesListActivityModule.class)
  public interface RecipesListActivitySubcomponent extends AndroidInjector<RecipesListActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RecipesListActivity> {}
  }
}
