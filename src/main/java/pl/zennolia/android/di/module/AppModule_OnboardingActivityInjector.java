/*
 * Registers OnboardingActivity for injection through a child subcomponent built from
 * OnboardingActivityModule, whose factory sits in the class-keyed factory map under
 * OnboardingActivity.
 */
package pl.zennolia.android.di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import pl.zennolia.android.di.scope.ActivityScope;
import pl.zennolia.android.ui.onboarding.OnboardingActivity;
import pl.zennolia.android.ui.onboarding.OnboardingActivityModule;

/**
 * Declaring the subcomponent here is what lets Dagger provide its Factory to the binding below.
 */
@Module(subcomponents = AppModule_OnboardingActivityInjector.OnboardingActivitySubcomponent.class)
public abstract class AppModule_OnboardingActivityInjector {
  private AppModule_OnboardingActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(OnboardingActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OnboardingActivitySubcomponent.Factory builder);

  /**
   * As an AndroidInjector of the activity, the subcomponent's inject method fills that activity's
   * injected fields from the scoped graph.
   */
  @ActivityScope
  @Subcomponent(modules = OnboardingActivityModule.class)
  public interface OnboardingActivitySubcomponent extends AndroidInjector<OnboardingActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OnboardingActivity> {}
  }
}
