/*
 * Provides injection for RecipeDetailsActivity through an activity-scoped child subcomponent that
 * installs RecipeDetailsActivityModule, with its factory mapped from the activity class.
 */
package pl.zennolia.android.di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import pl.zennolia.android.di.scope.ActivityScope;
import pl.zennolia.android.ui.details.recipe.RecipeDetailsActivity;
import pl.zennolia.android.ui.details.recipe.RecipeDetailsActivityModule;

@Module(subcomponents = AppModule_RecipeDetailsActivityInjector.RecipeDetailsActivitySubcomponent.class)
public abstract class AppModule_RecipeDetailsActivityInjector {
  /**
   * Never instantiated, because of the private constructor.
   */
  private AppModule_RecipeDetailsActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(RecipeDetailsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RecipeDetailsActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent(modules = RecipeDetailsActivityModule.class)
  public interface RecipeDetailsActivitySubcomponent extends AndroidInjector<RecipeDetailsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RecipeDetailsActivity> {}
  }
}
