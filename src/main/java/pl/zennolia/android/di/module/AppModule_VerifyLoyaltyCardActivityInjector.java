/*
 * Wires VerifyLoyaltyCardActivity into dagger.android. The activity's class maps to this
 * subcomponent's factory in the multibound AndroidInjector map. Each created subcomponent injects
 * the activity with bindings from VerifyLoyaltyCardActivityModule under ActivityScope.
 */
package pl.zennolia.android.di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import pl.zennolia.android.di.scope.ActivityScope;
import pl.zennolia.android.ui.loyaltycard.verify.VerifyLoyaltyCardActivity;
import pl.zennolia.android.ui.loyaltycard.verify.VerifyLoyaltyCardActivityModule;

@Module(subcomponents = AppModule_VerifyLoyaltyCardActivityInjector.VerifyLoyaltyCardActivitySubcomponent.class)
public abstract class AppModule_VerifyLoyaltyCardActivityInjector {
  private AppModule_VerifyLoyaltyCardActivityInjector() {}

  /**
   * The class key must match the injected activity's runtime class exactly, or the lookup for
   * VerifyLoyaltyCardActivity finds no factory.
   */
  @Binds
  @IntoMap
  @ClassKey(VerifyLoyaltyCardActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VerifyLoyaltyCardActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent(modules = VerifyLoyaltyCardActivityModule.class)
  public interface VerifyLoyaltyCardActivitySubcomponent extends AndroidInjector<VerifyLoyaltyCardActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VerifyLoyaltyCardActivity> {}
  }
}
