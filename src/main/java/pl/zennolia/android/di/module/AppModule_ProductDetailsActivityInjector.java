/*
 * Lets ProductDetailsActivity be injected. Looking up its class in the factory map yields the
 * factory below, which builds an activity-scoped subcomponent from ProductDetailsActivityModule
 * and injects the activity.
 */
package pl.zennolia.android.di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import pl.zennolia.android.di.scope.ActivityScope;
import pl.zennolia.android.ui.details.product.ProductDetailsActivity;
import pl.zennolia.android.ui.details.product.ProductDetailsActivityModule;

@Module(subcomponents = AppModule_ProductDetailsActivityInjector.ProductDetailsActivitySubcomponent.class)
public abstract class AppModule_ProductDetailsActivityInjector {
  private AppModule_ProductDetailsActivityInjector() {}

  /**
   * The map key is the exact class, so only ProductDetailsActivity itself, not a subclass, reaches
   * this factory.
   */
  @Binds
  @IntoMap
  @ClassKey(ProductDetailsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProductDetailsActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent(modules = ProductDetailsActivityModule.class)
  public interface ProductDetailsActivitySubcomponent extends AndroidInjector<ProductDetailsActivity> {
    /**
     * Extends the generic factory so it can be bound as the map's value type.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProductDetailsActivity> {}
  }
}
