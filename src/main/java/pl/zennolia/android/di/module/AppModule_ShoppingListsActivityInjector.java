/*
 * Registers how ShoppingListsActivity receives its dependencies. A subcomponent factory, keyed by
 * the activity class, goes into the multibound AndroidInjector map. Each injection creates an
 * ActivityScope subcomponent built from ShoppingListsActivityModule.
 */
package pl.zennolia.android.di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import pl.zennolia.android.di.scope.ActivityScope;
import pl.zennolia.android.ui.shoppinglists.ShoppingListsActivity;
import pl.zennolia.android.ui.shoppinglists.ShoppingListsActivityModule;

@Module(subcomponents = AppModule_ShoppingListsActivityInjector.ShoppingListsActivitySubcomponent.class)
public abstract class AppModule_ShoppingListsActivityInjector {
  private AppModule_ShoppingListsActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(ShoppingListsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ShoppingListsActivitySubcomponent.Factory builder);

  /**
   * ActivityScope bindings live as long as this subcomponent, so one injected
   * ShoppingListsActivity shares them and the next instance gets fresh ones.
   */
  @ActivityScope
  @Subcomponent(modules = ShoppingListsActivityModule.class)
  public interface ShoppingListsActivitySubcomponent extends AndroidInjector<ShoppingListsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ShoppingListsActivity> {}
  }
}
