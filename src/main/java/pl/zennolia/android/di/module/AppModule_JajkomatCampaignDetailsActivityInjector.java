/*
 * Provides injection for JajkomatCampaignDetailsActivity. A parent component holding this module
 * gains a child subcomponent built from JajkomatCampaignDetailsActivityModule, reachable through a
 * factory entry keyed by the activity class.
 */
package pl.zennolia.android.di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import pl.zennolia.android.di.scope.ActivityScope;
import pl.zennolia.android.ui.details.campaign.jajkomat.JajkomatCampaignDetailsActivity;
import pl.zennolia.android.ui.details.campaign.jajkomat.JajkomatCampaignDetailsActivityModule;

@Module(subcomponents = AppModule_JajkomatCampaignDetailsActivityInjector.JajkomatCampaignDetailsActivitySubcomponent.class)
public abstract class AppModule_JajkomatCampaignDetailsActivityInjector {
  private AppModule_JajkomatCampaignDetailsActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(JajkomatCampaignDetailsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(JajkomatCampaignDetailsActivitySubcomponent.Factory builder);

  /**
   * One subcomponent is created per injected activity, so bindings marked with this scope are
   * shared within that activity and rebuilt for the next one.
   */
  @ActivityScope
  @Subcomponent(modules = JajkomatCampaignDetailsActivityModule.class)
  public interface JajkomatCampaignDetailsActivitySubcomponent extends AndroidInjector<JajkomatCampaignDetailsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<JajkomatCampaignDetailsActivity> {}
  }
}
