/*
 * Hooks CampaignDetailsActivity into dagger.android. The activity's class is the map key, and the
 * value is the factory of a subcomponent built with CampaignDetailsActivityModule. Injecting the
 * activity looks up its factory there and creates the subcomponent for that instance.
 */
package pl.zennolia.android.di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import pl.zennolia.android.di.scope.ActivityScope;
import pl.zennolia.android.ui.details.campaign.CampaignDetailsActivity;
import pl.zennolia.android.ui.details.campaign.CampaignDetailsActivityModule;

@Module(subcomponents = AppModule_CampaignDetailsActivityInjector.CampaignDetailsActivitySubcomponent.class)
public abstract class AppModule_CampaignDetailsActivityInjector {
  private AppModule_CampaignDetailsActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(CampaignDetailsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CampaignDetailsActivitySubcomponent.Factory builder);

  /**
   * Activity-scoped objects live as long as this subcomponent, which is created again for each
   * injected CampaignDetailsActivity.
   */
  @ActivityScope
  @Subcomponent(modules = CampaignDetailsActivityModule.class)
  public interface CampaignDetailsActivitySubcomponent extends AndroidInjector<CampaignDetailsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CampaignDetailsActivity> {}
  }
}
