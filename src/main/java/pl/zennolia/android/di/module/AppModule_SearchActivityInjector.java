/*
 * Makes SearchActivity injectable through a child subcomponent over SearchActivityModule, reached
 * by the SearchActivity key in the factory map.
 */
package pl.zennolia.android.di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import pl.zennolia.android.di.scope.ActivityScope;
import pl.zennolia.android.ui.search.SearchActivity;
import pl.zennolia.android.ui.search.SearchActivityModule;

/**
 * Declaring the subcomponent lets the parent bind its Factory.
 */
@Module(subcomponents = AppModule_SearchActivityInjector.SearchActivitySubcomponent.class)
public abstract class AppModule_SearchActivityInjector {
  private AppModule_SearchActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(SearchActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SearchActivitySubcomponent.Factory builder);

  /**
   * Scoped objects from the module are shared within one SearchActivity instance, since each
   * injection creates a new subcomponent.
   */
  @ActivityScope
  @Subcomponent(modules = SearchActivityModule.class)
  public interface SearchActivitySubcomponent extends AndroidInjector<SearchActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SearchActivity> {}
  }
}
