/*
 * Connects PackingMethodActivity to class-keyed injection, so its lookup yields a factory for a
 * subcomponent that carries PackingMethodActivityModule under the activity scope.
 */
package pl.zennolia.android.di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import pl.zennolia.android.di.scope.ActivityScope;
import pl.zennolia.android.ui.packingmethod.PackingMethodActivity;
import pl.zennolia.android.ui.packingmethod.PackingMethodActivityModule;

@Module(subcomponents = AppModule_PackingMethodActivityInjector.PackingMethodActivitySubcomponent.class)
public abstract class AppModule_PackingMethodActivityInjector {
  private AppModule_PackingMethodActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(PackingMethodActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PackingMethodActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent(modules = PackingMethodActivityModule.class)
  public interface PackingMethodActivitySubcomponent extends AndroidInjector<PackingMethodActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PackingMethodActivity> {}
  }
}
