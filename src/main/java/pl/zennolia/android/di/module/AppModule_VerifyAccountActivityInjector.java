/*
 * Lets VerifyAccountActivity be injected by dagger.android. The activity class keys a map entry
 * whose value is this subcomponent's factory. That subcomponent supplies the activity's
 * dependencies from VerifyAccountActivityModule under ActivityScope.
 */
package pl.zennolia.android.di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import pl.zennolia.android.di.scope.ActivityScope;
import pl.zennolia.android.ui.verifyaccount.VerifyAccountActivity;
import pl.zennolia.android.ui.verifyaccount.VerifyAccountActivityModule;

@Module(subcomponents = AppModule_VerifyAccountActivityInjector.VerifyAccountActivitySubcomponent.class)
public abstract class AppModule_VerifyAccountActivityInjector {
  private AppModule_VerifyAccountActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(VerifyAccountActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VerifyAccountActivitySubcomponent.Factory builder);

  /**
   * Scoped bindings here are created once per subcomponent, so they live as long as one injected
   * VerifyAccountActivity.
   */
  @ActivityScope
  @Subcomponent(modules = VerifyAccountActivityModule.class)
  public interface VerifyAccountActivitySubcomponent extends AndroidInjector<VerifyAccountActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VerifyAccountActivity> {}
  }
}
