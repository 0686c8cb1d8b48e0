/*
 * Provides dagger.android injection for CodeScannerActivity. A per-activity subcomponent is
 * declared with CodeScannerActivityModule, and its factory is bound into the map keyed by the
 * activity class.
 */
package pl.zennolia.android.di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import pl.zennolia.android.di.scope.ActivityScope;
import pl.zennolia.android.ui.codescanner.CodeScannerActivity;
import pl.zennolia.android.ui.codescanner.CodeScannerActivityModule;

@Module(subcomponents = AppModule_CodeScannerActivityInjector.CodeScannerActivitySubcomponent.class)
public abstract class AppModule_CodeScannerActivityInjector {
  private AppModule_CodeScannerActivityInjector() {}

  /**
   * The activity class is the key, so the activity's injection finds exactly this factory. A
   * second binding with the same key would fail Dagger's build.
   */
  @Binds
  @IntoMap
  @ClassKey(CodeScannerActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CodeScannerActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent(modules = CodeScannerActivityModule.class)
  public interface CodeScannerActivitySubcomponent extends AndroidInjector<CodeScannerActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CodeScannerActivity> {}
  }
}
