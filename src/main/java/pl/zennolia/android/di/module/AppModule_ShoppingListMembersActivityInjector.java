/*
 * Lets dagger.android inject ShoppingListMembersActivity. The binding puts this subcomponent's
 * factory into the map of AndroidInjector factories, keyed by the activity class. The subcomponent
 * then builds the activity's graph from ShoppingListMembersActivityModule under ActivityScope.
 */
package pl.zennolia.android.di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import pl.zennolia.android.di.scope.ActivityScope;
import pl.zennolia.android.ui.details.shoppinglist.members.ShoppingListMembersActivity;
import pl.zennolia.android.ui.details.shoppinglist.members.ShoppingListMembersActivityModule;

@Module(subcomponents = AppModule_ShoppingListMembersActivityInjector.ShoppingListMembersActivitySubcomponent.class)
public abstract class AppModule_ShoppingListMembersActivityInjector {
  /**
   * Private so the class only carries binding declarations and is never instantiated.
   */
  private AppModule_ShoppingListMembersActivityInjector() {}

  /**
   * An injector that looks up ShoppingListMembersActivity in the class-keyed map gets this
   * factory, which creates one subcomponent for each activity instance it injects.
   */
  @Binds
  @IntoMap
  @ClassKey(ShoppingListMembersActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ShoppingListMembersActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent(modules = ShoppingListMembersActivityModule.class)
  public interface ShoppingListMembersActivitySubcomponent extends AndroidInjector<ShoppingListMembersActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ShoppingListMembersActivity> {}
  }
}
