/*
 * Registers SelectPaymentActivity for injection. A child subcomponent uses
 * SelectPaymentActivityModule, and its factory sits in the map under the SelectPaymentActivity
 * class.
 */
package pl.zennolia.android.di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import pl.zennolia.android.di.scope.ActivityScope;
import pl.zennolia.android.ui.payment.select.SelectPaymentActivity;
import pl.zennolia.android.ui.payment.select.SelectPaymentActivityModule;

@Module(subcomponents = AppModule_SelectPaymentActivityInjector.SelectPaymentActivitySubcomponent.class)
public abstract class AppModule_SelectPaymentActivityInjector {
  private AppModule_SelectPaymentActivityInjector() {}

  /**
   * Exposing the factory as the wildcard type lets it share the map with the other activity
   * factories. The key must be unique across modules, or the graph build fails.
   */
  @Binds
  @IntoMap
  @ClassKey(SelectPaymentActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SelectPaymentActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent(modules = SelectPaymentActivityModule.class)
  public interface SelectPaymentActivitySubcomponent extends AndroidInjector<SelectPaymentActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelectPaymentActivity> {}
  }
}
