/*
 * Makes PromotionDetailsActivity injectable through its own activity-scoped subcomponent over
 * PromotionDetailsActivityModule, found by the activity class in the factory map.
 */
package pl.zennolia.android.di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import pl.zennolia.android.di.scope.ActivityScope;
import pl.zennolia.android.ui.details.promotion.PromotionDetailsActivity;
import pl.zennolia.android.ui.details.promotion.PromotionDetailsActivityModule;

/**
 * Declaring the subcomponent on the module is what gives the parent component a binding for its
 * Factory.
 */
@Module(subcomponents = AppModule_PromotionDetailsActivityInjector.PromotionDetailsActivitySubcomponent.class)
public abstract class AppModule_PromotionDetailsActivityInjector {
  private AppModule_PromotionDetailsActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(PromotionDetailsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PromotionDetailsActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent(modules = PromotionDetailsActivityModule.class)
  public interface PromotionDetailsActivitySubcomponent extends AndroidInjector<PromotionDetailsActivity> {
    /**
     * create receives the activity and binds it for the module's providers.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PromotionDetailsActivity> {}
  }
}
