/*
 * Sets up class-keyed injection for MarketingConsentsActivity, pairing a child subcomponent built
 * from MarketingConsentsActivityModule with a map entry from that activity class to the
 * subcomponent's factory.
 */
package pl.zennolia.android.di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import pl.zennolia.android.di.scope.ActivityScope;
import pl.zennolia.android.ui.marketingconsents.MarketingConsentsActivity;
import pl.zennolia.android.ui.marketingconsents.MarketingConsentsActivityModule;

@Module(subcomponents = AppModule_ProfileTermsActivityInjector.MarketingConsentsActivitySubcomponent.class)
public abstract class AppModule_ProfileTermsActivityInjector {
  private AppModule_ProfileTermsActivityInjector() {}

  /**
   * The key is MarketingConsentsActivity.class, so that activity, and no other, is the one served
   * by this module. A duplicate key elsewhere would fail the graph build.
   */
  @Binds
  @IntoMap
  @ClassKey(MarketingConsentsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MarketingConsentsActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent(modules = MarketingConsentsActivityModule.class)
  public interface MarketingConsentsActivitySubcomponent extends AndroidInjector<MarketingConsentsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MarketingConsentsActivity> {}
  }
}
