/*
 * Wires SplashActivity into dagger.android. Its subcomponent factory is bound into the class-keyed
 * map of AndroidInjector factories, and each created subcomponent injects the activity from
 * SplashActivityModule under ActivityScope.
 */
package pl.zennolia.android.di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import pl.zennolia.android.di.scope.ActivityScope;
import pl.zennolia.android.ui.splash.SplashActivity;
import pl.zennolia.android.ui.splash.SplashActivityModule;

@Module(subcomponents = AppModule_SplashActivityInjector.SplashActivitySubcomponent.class)
public abstract class AppModule_SplashActivityInjector {
  /**
   * Never instantiated; only the abstract binding method and the nested subcomponent are used.
   */
  private AppModule_SplashActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(SplashActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SplashActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent(modules = SplashActivityModule.class)
  public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SplashActivity> {}
  }
}
