/*
 * Enables injection of OrderPickupActivity: its class key maps to the factory of an
 * activity-scoped subcomponent that installs OrderPickupActivityModule.
 */
package pl.zennolia.android.di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import pl.zennolia.android.di.scope.ActivityScope;
import pl.zennolia.android.ui.orderpickup.OrderPickupActivity;
import pl.zennolia.android.ui.orderpickup.OrderPickupActivityModule;

@Module(subcomponents = AppModule_OrderPickupActivityInjector.OrderPickupActivitySubcomponent.class)
public abstract class AppModule_OrderPickupActivityInjector {
  private AppModule_OrderPickupActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(OrderPickupActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OrderPickupActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent(modules = OrderPickupActivityModule.class)
  public interface OrderPickupActivitySubcomponent extends AndroidInjector<OrderPickupActivity> {
    /**
     * create is called with the activity itself each time it is injected.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OrderPickupActivity> {}
  }
}
