/*
 * Wires ProductListActivity into injection through a child subcomponent built on
 * ProductListActivityModule and a factory entry keyed by ProductListActivity.
 */
package pl.zennolia.android.di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import pl.zennolia.android.di.scope.ActivityScope;
import pl.zennolia.android.ui.list.product.ProductListActivity;
import pl.zennolia.android.ui.list.product.ProductListActivityModule;

@Module(subcomponents = AppModule_ProductListActivityInjector.ProductListActivitySubcomponent.class)
public abstract class AppModule_ProductListActivityInjector {
  private AppModule_ProductListActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(ProductListActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProductListActivitySubcomponent.Factory builder);

  /**
   * Each injection builds a fresh subcomponent, so scoped objects from the module last only as
   * long as that activity instance.
   */
  @ActivityScope
  @Subcomponent(modules = ProductListActivityModule.class)
  public interface ProductListActivitySubcomponent extends AndroidInjector<ProductListActivity> {
    /**
     * Its create method takes the activity being injected.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProductListActivity> {}
  }
}
