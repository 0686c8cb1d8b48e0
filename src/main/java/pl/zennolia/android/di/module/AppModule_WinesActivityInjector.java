/*
 * Registers WinesActivity with dagger.android by declaring a subcomponent whose factory goes into
 * the injector-factory map under WinesActivity.class. When the activity is injected, that factory
 * builds an ActivityScope subcomponent from WinesActivityModule.
 */
package pl.zennolia.android.di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import pl.zennolia.android.di.scope.ActivityScope;
import pl.zennolia.android.ui.wines.WinesActivity;
import pl.zennolia.android.ui.wines.WinesActivityModule;

@Module(subcomponents = AppModule_WinesActivityInjector.WinesActivitySubcomponent.class)
public abstract class AppModule_WinesActivityInjector {
  private AppModule_WinesActivityInjector() {}

  /**
   * The factory parameter is the binding's source, so Binds needs no body. A second map entry with
   * the same ClassKey would stop the graph from building.
   */
  @Binds
  @IntoMap
  @ClassKey(WinesActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WinesActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent(modules = WinesActivityModule.class)
  public interface WinesActivitySubcomponent extends AndroidInjector<WinesActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WinesActivity> {}
  }
}
