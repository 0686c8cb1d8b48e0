/*
 * Lets CatalogsListActivity receive its dependencies through dagger.android. The activity gets an
 * injector from a subcomponent using CatalogsListActivityModule, registered by class in the
 * injector-factory map.
 */
package pl.zennolia.android.di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import pl.zennolia.android.di.scope.ActivityScope;
import pl.zennolia.android.ui.list.catalogs.CatalogsListActivity;
import pl.zennolia.android.ui.list.catalogs.CatalogsListActivityModule;

@Module(subcomponents = AppModule_CatalogsListActivityInjector.CatalogsListActivitySubcomponent.class)
public abstract class AppModule_CatalogsListActivityInjector {
  private AppModule_CatalogsListActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(CatalogsListActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CatalogsListActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent(modules = CatalogsListActivityModule.class)
  public interface CatalogsListActivitySubcomponent extends AndroidInjector<CatalogsListActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CatalogsListActivity> {}
  }
}
