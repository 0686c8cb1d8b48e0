/*
 * Makes BrandsListActivity injectable. The abstract binding puts this subcomponent's factory into
 * the map keyed by activity class. Injecting the activity then builds the subcomponent from
 * BrandsListActivityModule.
 */
package pl.zennolia.android.di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import pl.zennolia.android.di.scope.ActivityScope;
import pl.zennolia.android.ui.list.brands.BrandsListActivity;
import pl.zennolia.android.ui.list.brands.BrandsListActivityModule;

@Module(subcomponents = AppModule_BrandsListActivityInjector.BrandsListActivitySubcomponent.class)
public abstract class AppModule_BrandsListActivityInjector {
  private AppModule_BrandsListActivityInjector() {}

  /**
   * Without this map entry, injecting BrandsListActivity fails because no factory is registered
   * for its class.
   */
  @Binds
  @IntoMap
  @ClassKey(BrandsListActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BrandsListActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent(modules = BrandsListActivityModule.class)
  public interface BrandsListActivitySubcomponent extends AndroidInjector<BrandsListActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BrandsListActivity> {}
  }
}
