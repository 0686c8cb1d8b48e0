/*
 * Lets dagger.android inject WebViewActivity by registering a subcomponent whose factory is stored
 * in a map keyed by WebViewActivity.class. Looking up the activity's class gives that factory,
 * which builds an ActivityScope subcomponent configured by WebViewActivityModule to inject the
 * activity.
 */
package pl.zennolia.android.di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import pl.zennolia.android.di.scope.ActivityScope;
import pl.zennolia.android.ui.webview.WebViewActivity;
import pl.zennolia.android.ui.webview.WebViewActivityModule;

@Module(subcomponents = AppModule_WebViewActivityInjector.WebViewActivitySubcomponent.class)
public abstract class AppModule_WebViewActivityInjector {
  /**
   * The private constructor and abstract class mean this holder of binding declarations cannot be
   * instantiated from outside.
   */
  private AppModule_WebViewActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(WebViewActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WebViewActivitySubcomponent.Factory builder);

  /**
   * Bindings scoped to ActivityScope are shared only within one instance of this subcomponent.
   */
  @ActivityScope
  @Subcomponent(modules = WebViewActivityModule.class)
  public interface WebViewActivitySubcomponent extends AndroidInjector<WebViewActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WebViewActivity> {}
  }
}
