/*
 * Supplies class-keyed injection for NotificationsListActivity. When the activity requests
 * injection, its class selects the factory below, which builds a subcomponent over
 * NotificationsListActivityModule and injects the activity's members.
 */
package pl.zennolia.android.di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import pl.zennolia.android.di.scope.ActivityScope;
import pl.zennolia.android.ui.list.notifications.NotificationsListActivity;
import pl.zennolia.android.ui.list.notifications.NotificationsListActivityModule;

@Module(subcomponents = AppModule_NotificationsListActivityInjector.NotificationsListActivitySubcomponent.class)
public abstract class AppModule_NotificationsListActivityInjector {
  /**
   * Abstract with a private constructor, the class is only read as a module description and never
   * instantiated.
   */
  private AppModule_NotificationsListActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(NotificationsListActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NotificationsListActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent(modules = NotificationsListActivityModule.class)
  public interface NotificationsListActivitySubcomponent extends AndroidInjector<NotificationsListActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NotificationsListActivity> {}
  }
}
