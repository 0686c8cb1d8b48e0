/*
 * Lets AddInvoiceDetailsActivity be injected through dagger.android. The subcomponent built from
 * AddInvoiceDetailsActivityModule has its factory bound into a map keyed by the activity class.
 * AndroidInjection looks up that map at runtime to find the injector for the activity.
 */
package pl.zennolia.android.di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import pl.zennolia.android.di.scope.ActivityScope;
import pl.zennolia.android.ui.addinvoicedetails.AddInvoiceDetailsActivity;
import pl.zennolia.android.ui.addinvoicedetails.AddInvoiceDetailsActivityModule;

@Module(subcomponents = AppModule_AddInvoiceDetailsActivityInjector.AddInvoiceDetailsActivitySubcomponent.class)
public abstract class AppModule_AddInvoiceDetailsActivityInjector {
  private AppModule_AddInvoiceDetailsActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(AddInvoiceDetailsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddInvoiceDetailsActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent(modules = AddInvoiceDetailsActivityModule.class)
  public interface AddInvoiceDetailsActivitySubcomponent extends AndroidInjector<AddInvoiceDetailsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddInvoiceDetailsActivity> {}
  }
}
