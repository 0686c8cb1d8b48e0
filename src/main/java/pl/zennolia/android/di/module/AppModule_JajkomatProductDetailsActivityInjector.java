/*
 * Hooks JajkomatProductDetailsActivity into class-keyed injection, pairing a child subcomponent
 * that uses JajkomatProductDetailsActivityModule with a map entry from the activity class to that
 * subcomponent's factory.
 */
package pl.zennolia.android.di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import pl.zennolia.android.di.scope.ActivityScope;
import pl.zennolia.android.ui.details.campaign.jajkomat.product.JajkomatProductDetailsActivity;
import pl.zennolia.android.ui.details.campaign.jajkomat.product.JajkomatProductDetailsActivityModule;

@Module(subcomponents = AppModule_JajkomatProductDetailsActivityInjector.JajkomatProductDetailsActivitySubcomponent.class)
public abstract class AppModule_JajkomatProductDetailsActivityInjector {
  private AppModule_JajkomatProductDetailsActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(JajkomatProductDetailsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(JajkomatProductDetailsActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent(modules = JajkomatProductDetailsActivityModule.class)
  public interface JajkomatProductDetailsActivitySubcomponent extends AndroidInjector<JajkomatProductDetailsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<JajkomatProductDetailsActivity> {}
  }
}
