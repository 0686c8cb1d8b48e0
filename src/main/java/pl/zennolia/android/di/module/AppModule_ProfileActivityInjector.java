/*
 * Registers ProfileActivity for class-keyed injection, backed by a subcomponent that installs
 * ProfileActivityModule under the activity scope.
 */
package pl.zennolia.android.di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import pl.zennolia.android.di.scope.ActivityScope;
import pl.zennolia.android.ui.profile.ProfileActivity;
import pl.zennolia.android.ui.profile.ProfileActivityModule;

@Module(subcomponents = AppModule_ProfileActivityInjector.ProfileActivitySubcomponent.class)
public abstract class AppModule_ProfileActivityInjector {
  /**
   * The private constructor leaves the class as a binding description only.
   */
  private AppModule_ProfileActivityInjector() {}

  /**
   * Puts the factory in the map of injector factories. Injecting a ProfileActivity finds no
   * factory if this entry is missing.
   */
  @Binds
  @IntoMap
  @ClassKey(ProfileActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProfileActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent(modules = ProfileActivityModule.class)
  public interface ProfileActivitySubcomponent extends AndroidInjector<ProfileActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProfileActivity> {}
  }
}
