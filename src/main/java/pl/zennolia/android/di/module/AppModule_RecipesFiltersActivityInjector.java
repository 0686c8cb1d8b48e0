/*
 * Wires RecipesFiltersActivity into injection. Its class looks up the factory for a subcomponent
 * carrying RecipesFiltersActivityModule, and that subcomponent injects the activity's fields.
 */
package pl.zennolia.android.di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import pl.zennolia.android.di.scope.ActivityScope;
import pl.zennolia.android.ui.list.recipes.filters.RecipesFiltersActivity;
import pl.zennolia.android.ui.list.recipes.filters.RecipesFiltersActivityModule;

@Module(subcomponents = AppModule_RecipesFiltersActivityInjector.RecipesFiltersActivitySubcomponent.class)
public abstract class AppModule_RecipesFiltersActivityInjector {
  private AppModule_RecipesFiltersActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(RecipesFiltersActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RecipesFiltersActivitySubcomponent.Factory builder);

  /**
   * A new subcomponent is built on each injection, so objects scoped here belong to one
   * RecipesFiltersActivity instance.
   */
  @ActivityScope
  @Subcomponent(modules = RecipesFiltersActivityModule.class)
  public interface RecipesFiltersActivitySubcomponent extends AndroidInjector<RecipesFiltersActivity> {
    /**
     * create takes that activity as the instance bound in the graph.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RecipesFiltersActivity> {}
  }
}
