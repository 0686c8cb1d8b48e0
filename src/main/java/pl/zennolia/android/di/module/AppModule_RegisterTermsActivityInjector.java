/*
 * Sets up injection for RegisterTermsActivity through a subcomponent built from
 * RegisterTermsActivityModule and a class-keyed map entry pointing to its factory.
 */
package pl.zennolia.android.di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import pl.zennolia.android.di.scope.ActivityScope;
import pl.zennolia.android.ui.register.terms.RegisterTermsActivity;
import pl.zennolia.android.ui.register.terms.RegisterTermsActivityModule;

@Module(subcomponents = AppModule_RegisterTermsActivityInjector.RegisterTermsActivitySubcomponent.class)
public abstract class AppModule_RegisterTermsActivityInjector {
  private AppModule_RegisterTermsActivityInjector() {}

  /**
   * The dispatching lookup uses the activity's class, so this entry serves RegisterTermsActivity
   * only. Dropping it leaves that activity with no factory.
   */
  @Binds
  @IntoMap
  @ClassKey(RegisterTermsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RegisterTermsActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent(modules = RegisterTermsActivityModule.class)
  public interface RegisterTermsActivitySubcomponent extends AndroidInjector<RegisterTermsActivity> {
    /**
     * create binds the injected activity into the new graph.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RegisterTermsActivity> {}
  }
}
