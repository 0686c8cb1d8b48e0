/*
 * Provides the injector path for PhotoZoomActivity: a child subcomponent over
 * PhotoZoomActivityModule, plus a map entry from the activity class to that subcomponent's
 * factory.
 */
package pl.zennolia.android.di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import pl.zennolia.android.di.scope.ActivityScope;
import pl.zennolia.android.ui.photozoom.PhotoZoomActivity;
import pl.zennolia.android.ui.photozoom.PhotoZoomActivityModule;

@Module(subcomponents = AppModule_PhotoZoomActivityInjector.PhotoZoomActivitySubcomponent.class)
public abstract class AppModule_PhotoZoomActivityInjector {
  private AppModule_PhotoZoomActivityInjector() {}

  /**
   * Only one module may claim the PhotoZoomActivity key, because a second entry with it makes the
   * graph build fail.
   */
  @Binds
  @IntoMap
  @ClassKey(PhotoZoomActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PhotoZoomActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent(modules = PhotoZoomActivityModule.class)
  public interface PhotoZoomActivitySubcomponent extends AndroidInjector<PhotoZoomActivity> {
    /**
     * The activity passed to create becomes a binding in the new graph.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PhotoZoomActivity> {}
  }
}
