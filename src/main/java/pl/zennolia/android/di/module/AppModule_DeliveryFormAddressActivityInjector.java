/*
 * Wires DeliveryFormAddressActivity into injection by the activity class. The subcomponent
 * declared below builds that screen's object graph. Its factory sits in the map that the
 * dispatching injector searches by the activity's class.
 */
package pl.zennolia.android.di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import pl.zennolia.android.di.scope.ActivityScope;
import pl.zennolia.android.ui.deliveryform.DeliveryFormAddressActivity;
import pl.zennolia.android.ui.deliveryform.DeliveryFormAddressActivityModule;

@Module(subcomponents = AppModule_DeliveryFormAddressActivityInjector.DeliveryFormAddressActivitySubcomponent.class)
public abstract class AppModule_DeliveryFormAddressActivityInjector {
  private AppModule_DeliveryFormAddressActivityInjector() {}

  /**
   * Binding the factory under an exact class key means a duplicate key from another module fails
   * the graph build rather than overriding this one.
   */
  @Binds
  @IntoMap
  @ClassKey(DeliveryFormAddressActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DeliveryFormAddressActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent(modules = DeliveryFormAddressActivityModule.class)
  public interface DeliveryFormAddressActivitySubcomponent extends AndroidInjector<DeliveryFormAddressActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DeliveryFormAddressActivity> {}
  }
}
