/*
 * Registers CouponDetailsActivity for dagger.android injection. The factory of a subcomponent
 * built from CouponDetailsActivityModule is bound under the activity's class, so each injected
 * activity gets its own subcomponent and scoped objects.
 */
package pl.zennolia.android.di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import pl.zennolia.android.di.scope.ActivityScope;
import pl.zennolia.android.ui.details.coupon.CouponDetailsActivity;
import pl.zennolia.android.ui.details.coupon.CouponDetailsActivityModule;

@Module(subcomponents = AppModule_CouponDetailsActivityInjector.CouponDetailsActivitySubcomponent.class)
public abstract class AppModule_CouponDetailsActivityInjector {
  /**
   * The private constructor keeps the module from being instantiated, since it holds only abstract
   * bindings.
   */
  private AppModule_CouponDetailsActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(CouponDetailsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CouponDetailsActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent(modules = CouponDetailsActivityModule.class)
  public interface CouponDetailsActivitySubcomponent extends AndroidInjector<CouponDetailsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CouponDetailsActivity> {}
  }
}
