/*
 * Makes StoreDetailsActivity injectable through dagger.android. The activity class is the map key,
 * and this subcomponent's factory is the value. The subcomponent draws its bindings from
 * StoreDetailsActivityModule and scopes them with ActivityScope.
 */
package pl.zennolia.android.di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import pl.zennolia.android.di.scope.ActivityScope;
import pl.zennolia.android.ui.store.details.StoreDetailsActivity;
import pl.zennolia.android.ui.store.details.StoreDetailsActivityModule;

@Module(subcomponents = AppModule_StoreDetailsActivityInjector.StoreDetailsActivitySubcomponent.class)
public abstract class AppModule_StoreDetailsActivityInjector {
  private AppModule_StoreDetailsActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(StoreDetailsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StoreDetailsActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent(modules = StoreDetailsActivityModule.class)
  public interface StoreDetailsActivitySubcomponent extends AndroidInjector<StoreDetailsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StoreDetailsActivity> {}
  }
}
