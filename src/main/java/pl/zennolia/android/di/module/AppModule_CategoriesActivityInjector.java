/*
 * Registers the injector for CategoriesActivity. Its subcomponent, built with
 * CategoriesActivityModule, is reached through a factory bound into the class-keyed map, so
 * injecting that activity resolves to this subcomponent.
 */
package pl.zennolia.android.di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import pl.zennolia.android.di.scope.ActivityScope;
import pl.zennolia.android.ui.categories.CategoriesActivity;
import pl.zennolia.android.ui.categories.CategoriesActivityModule;

@Module(subcomponents = AppModule_CategoriesActivityInjector.CategoriesActivitySubcomponent.class)
public abstract class AppModule_CategoriesActivityInjector {
  private AppModule_CategoriesActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(CategoriesActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CategoriesActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent(modules = CategoriesActivityModule.class)
  public interface CategoriesActivitySubcomponent extends AndroidInjector<CategoriesActivity> {
    /**
     * The subcomponent is created by one create call that takes the activity, and that instance
     * becomes available to the module's bindings.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CategoriesActivity> {}
  }
}
