/*
 * Gives PromotionsListActivity class-keyed injection. The map entry below leads to a factory that
 * builds a subcomponent with PromotionsListActivityModule, which then injects the activity's
 * fields.
 */
package pl.zennolia.android.di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import pl.zennolia.android.di.scope.ActivityScope;
import pl.zennolia.android.ui.list.promotions.PromotionsListActivity;
import pl.zennolia.android.ui.list.promotions.PromotionsListActivityModule;

@Module(subcomponents = AppModule_PromotionsListActivityInjector.PromotionsListActivitySubcomponent.class)
public abstract class AppModule_PromotionsListActivityInjector {
  private AppModule_PromotionsListActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(PromotionsListActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PromotionsListActivitySubcomponent.Factory builder);

  /**
   * Bindings scoped to the activity are kept for the life of one subcomponent, so they are shared
   * inside one activity but not across instances.
   */
  @ActivityScope
  @Subcomponent(modules = PromotionsListActivityModule.class)
  public interface PromotionsListActivitySubcomponent extends AndroidInjector<PromotionsListActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PromotionsListActivity> {}
  }
}
