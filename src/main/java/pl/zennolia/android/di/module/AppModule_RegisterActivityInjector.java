/*
 * Gives RegisterActivity its own injector: a child subcomponent using RegisterActivityModule,
 * whose factory is mapped from the RegisterActivity class.
 */
package pl.zennolia.android.di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import pl.zennolia.android.di.scope.ActivityScope;
import pl.zennolia.android.ui.register.RegisterActivity;
import pl.zennolia.android.ui.register.RegisterActivityModule;

@Module(subcomponents = AppModule_RegisterActivityInjector.RegisterActivitySubcomponent.class)
public abstract class AppModule_RegisterActivityInjector {
  /**
   * Abstract and privately constructed, the class is never instantiated.
   */
  private AppModule_RegisterActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(RegisterActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RegisterActivitySubcomponent.Factory builder);

  /**
   * Activity-scoped bindings in RegisterActivityModule live for one subcomponent, which is built
   * fresh each time a RegisterActivity is injected.
   */
  @ActivityScope
  @Subcomponent(modules = RegisterActivityModule.class)
  public interface RegisterActivitySubcomponent extends AndroidInjector<RegisterActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RegisterActivity> {}
  }
}
