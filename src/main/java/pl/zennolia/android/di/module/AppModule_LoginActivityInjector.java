/*
 * Sets up injection for LoginActivity through a subcomponent scoped to that activity, whose
 * factory is added under the LoginActivity class key.
 */
package pl.zennolia.android.di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import pl.zennolia.android.di.scope.ActivityScope;
import pl.zennolia.android.ui.login.LoginActivity;
import pl.zennolia.android.ui.login.LoginActivityModule;

@Module(subcomponents = AppModule_LoginActivityInjector.LoginActivitySubcomponent.class)
public abstract class AppModule_LoginActivityInjector {
  /**
   * Only abstract bindings live here, so no instance is ever made.
   */
  private AppModule_LoginActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(LoginActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LoginActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent(modules = LoginActivityModule.class)
  public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
    /**
     * The factory's create method receives the activity instance and makes it available to the
     * bindings in LoginActivityModule.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoginActivity> {}
  }
}
