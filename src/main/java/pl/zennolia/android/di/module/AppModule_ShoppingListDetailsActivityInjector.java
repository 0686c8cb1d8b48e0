/*
 * Provides injection for ShoppingListDetailsActivity. The parent component installing this module
 * gets a child subcomponent built from ShoppingListDetailsActivityModule, and the activity class
 * maps to that subcomponent's factory.
 */
package pl.zennolia.android.di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import pl.zennolia.android.di.scope.ActivityScope;
import pl.zennolia.android.ui.details.shoppinglist.ShoppingListDetailsActivity;
import pl.zennolia.android.ui.details.shoppinglist.ShoppingListDetailsActivityModule;

@Module(subcomponents = AppModule_ShoppingListDetailsActivityInjector.ShoppingListDetailsActivitySubcomponent.class)
public abstract class AppModule_ShoppingListDetailsActivityInjector {
  private AppModule_ShoppingListDetailsActivityInjector() {}

  /**
   * Because the key is the exact class, a subclass of ShoppingListDetailsActivity finds no factory
   * here, and a second module using the same key fails the graph build.
   */
  @Binds
  @IntoMap
  @ClassKey(ShoppingListDetailsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ShoppingListDetailsActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent(modules = ShoppingListDetailsActivityModule.class)
  public interface ShoppingListDetailsActivitySubcomponent extends AndroidInjector<ShoppingListDetailsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ShoppingListDetailsActivity> {}
  }
}
