/*
 * Registers QuestionActivity with class-keyed injection, using a child subcomponent built from
 * QuestionActivityModule.
 */
package pl.zennolia.android.di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import pl.zennolia.android.di.scope.ActivityScope;
import pl.zennolia.android.ui.question.QuestionActivity;
import pl.zennolia.android.ui.question.QuestionActivityModule;

@Module(subcomponents = AppModule_QuestionActivityInjector.QuestionActivitySubcomponent.class)
public abstract class AppModule_QuestionActivityInjector {
  private AppModule_QuestionActivityInjector() {}

  /**
   * Maps QuestionActivity.class to the subcomponent factory. The dispatching injector reads this
   * entry when that activity is injected, and a missing entry leaves no factory to use.
   */
  @Binds
  @IntoMap
  @ClassKey(QuestionActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(QuestionActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent(modules = QuestionActivityModule.class)
  public interface QuestionActivitySubcomponent extends AndroidInjector<QuestionActivity> {
    /**
     * The factory's create takes the activity instance into the graph.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<QuestionActivity> {}
  }
}
