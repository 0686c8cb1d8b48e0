/*
 * Declares a Dagger module that links SelectPaymentFragment to dagger.android injection. Its one
 * binding puts the fragment subcomponent's factory into a map keyed by
 * SelectPaymentFragment.class. A DispatchingAndroidInjector looks up that map when the fragment
 * requests injection. The fragment-scoped subcomponent then builds its graph from
 * SelectPaymentFragmentModule.
 */
package pl.zennolia.android.ui.payment.select;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import pl.zennolia.android.di.scope.FragmentScope;
import pl.zennolia.android.ui.payment.select.fragment.SelectPaymentFragment;
import pl.zennolia.android.ui.payment.select.fragment.SelectPaymentFragmentModule;

@dagger.Module(subcomponents = SelectPaymentActivityModule_SelectPaymentFragmentInjector.SelectPaymentFragmentSubcomponent.class)
public abstract class SelectPaymentActivityModule_SelectPaymentFragmentInjector {
  /**
   * Private constructor: the module holds only abstract bindings and is never instantiated.
   */
  private SelectPaymentActivityModule_SelectPaymentFragmentInjector() {
  }

  @Binds
  @IntoMap
  @ClassKey(SelectPaymentFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SelectPaymentFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = {
        SelectPaymentFragmentModule.class
      }
  )
  @FragmentScope
  public interface SelectPaymentFragmentSubcomponent extends AndroidInjector<SelectPaymentFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelectPaymentFragment> {
    }
  }
}
