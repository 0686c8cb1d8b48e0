/*
 * Registers BrandDetailsActivity with dagger.android. The subcomponent factory is bound into the
 * class-keyed map of injector factories, so a fresh BrandDetailsActivitySubcomponent can inject
 * the activity with bindings from BrandDetailsActivityModule.
 */
package pl.zennolia.android.di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import pl.zennolia.android.di.scope.ActivityScope;
import pl.zennolia.android.ui.details.brands.BrandDetailsActivity;
import pl.zennolia.android.ui.details.brands.BrandDetailsActivityModule;

@Module(subcomponents = AppModule_BrandDetailsActivityInjector.BrandDetailsActivitySubcomponent.class)
public abstract class AppModule_BrandDetailsActivityInjector {
  /**
   * Never instantiated: Dagger reads only the abstract binding and the subcomponent declaration.
   */
  private AppModule_BrandDetailsActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(BrandDetailsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BrandDetailsActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent(modules = BrandDetailsActivityModule.class)
  public interface BrandDetailsActivitySubcomponent extends AndroidInjector<BrandDetailsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BrandDetailsActivity> {}
  }
}
