/*
 * Makes ClickAndCollectActivity injectable. A subcomponent with ClickAndCollectActivityModule is
 * declared, and its factory is mapped under the activity class, so dagger.android can create it
 * when that activity is injected.
 */
package pl.zennolia.android.di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import pl.zennolia.android.di.scope.ActivityScope;
import pl.zennolia.android.ui.clickandcollect.ClickAndCollectActivity;
import pl.zennolia.android.ui.clickandcollect.ClickAndCollectActivityModule;

@Module(subcomponents = AppModule_ClickCollectActivityInjector.ClickAndCollectActivitySubcomponent.class)
public abstract class AppModule_ClickCollectActivityInjector {
  private AppModule_ClickCollectActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(ClickAndCollectActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ClickAndCollectActivitySubcomponent.Factory builder);

  /**
   * Scoped objects here are shared only within one ClickAndCollectActivity instance, because each
   * injection creates a new subcomponent.
   */
  @ActivityScope
  @Subcomponent(modules = ClickAndCollectActivityModule.class)
  public interface ClickAndCollectActivitySubcomponent extends AndroidInjector<ClickAndCollectActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ClickAndCollectActivity> {}
  }
}
