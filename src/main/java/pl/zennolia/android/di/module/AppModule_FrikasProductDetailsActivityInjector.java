/*
 * Lets FrikasProductDetailsActivity be injected through its own child subcomponent, whose factory
 * is published in the class-keyed map of injector factories read when an activity asks to be
 * injected.
 */
package pl.zennolia.android.di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import pl.zennolia.android.di.scope.ActivityScope;
import pl.zennolia.android.ui.details.campaign.frikasy.FrikasProductDetailsActivity;
import pl.zennolia.android.ui.details.campaign.frikasy.FrikasProductDetailsActivityModule;

/**
 * Naming the subcomponent here attaches it to whichever component installs this module, which is
 * why its Factory can be bound below.
 */
@Module(subcomponents = AppModule_FrikasProductDetailsActivityInjector.FrikasProductDetailsActivitySubcomponent.class)
public abstract class AppModule_FrikasProductDetailsActivityInjector {
  private AppModule_FrikasProductDetailsActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(FrikasProductDetailsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FrikasProductDetailsActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent(modules = FrikasProductDetailsActivityModule.class)
  public interface FrikasProductDetailsActivitySubcomponent extends AndroidInjector<FrikasProductDetailsActivity> {
    /**
     * create(activity) takes the running activity into the new graph.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FrikasProductDetailsActivity> {}
  }
}
