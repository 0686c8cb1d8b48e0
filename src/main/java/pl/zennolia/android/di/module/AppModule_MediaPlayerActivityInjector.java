/*
 * Makes MediaPlayerActivity injectable. The parent component that includes this module gets a
 * child subcomponent built from MediaPlayerActivityModule, and its factory is mapped from the
 * MediaPlayerActivity class.
 */
package pl.zennolia.android.di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import pl.zennolia.android.di.scope.ActivityScope;
import pl.zennolia.android.ui.mediaplayer.MediaPlayerActivity;
import pl.zennolia.android.ui.mediaplayer.MediaPlayerActivityModule;

@Module(subcomponents = AppModule_MediaPlayerActivityInjector.MediaPlayerActivitySubcomponent.class)
public abstract class AppModule_MediaPlayerActivityInjector {
  private AppModule_MediaPlayerActivityInjector() {}

  /**
   * Contributes one map entry. Without it the subcomponent stays declared but unreachable, and
   * injecting the activity finds no factory for its class.
   */
  @Binds
  @IntoMap
  @ClassKey(MediaPlayerActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MediaPlayerActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent(modules = MediaPlayerActivityModule.class)
  public interface MediaPlayerActivitySubcomponent extends AndroidInjector<MediaPlayerActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MediaPlayerActivity> {}
  }
}
