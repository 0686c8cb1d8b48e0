/*
 * Registers StoreListActivity with dagger.android. A subcomponent factory is placed in the
 * AndroidInjector map under the activity's class. Each created subcomponent injects one activity
 * from StoreListActivityModule within ActivityScope.
 */
package pl.zennolia.android.di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import pl.zennolia.android.di.scope.ActivityScope;
import pl.zennolia.android.ui.store.list.StoreListActivity;
import pl.zennolia.android.ui.store.list.StoreListActivityModule;

@Module(subcomponents = AppModule_StoreListActivityInjector.StoreListActivitySubcomponent.class)
public abstract class AppModule_StoreListActivityInjector {
  private AppModule_StoreListActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(StoreListActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StoreListActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent(modules = StoreListActivityModule.class)
  public interface StoreListActivitySubcomponent extends AndroidInjector<StoreListActivity> {
    /**
     * Factory.create takes the activity instance, which then becomes available to the bindings
     * inside this subcomponent's graph.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StoreListActivity> {}
  }
}
