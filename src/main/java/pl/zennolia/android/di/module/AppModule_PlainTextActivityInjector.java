/*
 * Sets up injection for PlainTextActivity through its own subcomponent using
 * PlainTextActivityModule, reachable from the parent through the class-keyed factory map.
 */
package pl.zennolia.android.di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import pl.zennolia.android.di.scope.ActivityScope;
import pl.zennolia.android.ui.plaintext.PlainTextActivity;
import pl.zennolia.android.ui.plaintext.PlainTextActivityModule;

/**
 * Listing the subcomponent attaches it to any component that includes this module. Without it, the
 * Factory type below would have no binding.
 */
@Module(subcomponents = AppModule_PlainTextActivityInjector.PlainTextActivitySubcomponent.class)
public abstract class AppModule_PlainTextActivityInjector {
  /**
   * Never instantiated.
   */
  private AppModule_PlainTextActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(PlainTextActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PlainTextActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent(modules = PlainTextActivityModule.class)
  public interface PlainTextActivitySubcomponent extends AndroidInjector<PlainTextActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PlainTextActivity> {}
  }
}
