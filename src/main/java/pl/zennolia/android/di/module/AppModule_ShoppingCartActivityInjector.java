/*
 * Connects ShoppingCartActivity to class-keyed injection, with an activity-scoped subcomponent
 * over ShoppingCartActivityModule behind its factory entry.
 */
package pl.zennolia.android.di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import pl.zennolia.android.di.scope.ActivityScope;
import pl.zennolia.android.ui.shoppingcart.ShoppingCartActivity;
import pl.zennolia.android.ui.shoppingcart.ShoppingCartActivityModule;

@Module(subcomponents = AppModule_ShoppingCartActivityInjector.ShoppingCartActivitySubcomponent.class)
public abstract class AppModule_ShoppingCartActivityInjector {
  private AppModule_ShoppingCartActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(ShoppingCartActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ShoppingCartActivitySubcomponent.Factory builder);

  /**
   * Each injected ShoppingCartActivity gets a new subcomponent, so its scoped objects are not
   * shared with other instances.
   */
  @ActivityScope
  @Subcomponent(modules = ShoppingCartActivityModule.class)
  public interface ShoppingCartActivitySubcomponent extends AndroidInjector<ShoppingCartActivity> {
    /**
     * The activity passed to create becomes a binding that the module's providers can request.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ShoppingCartActivity> {}
  }
}
