/*
 * Declares a Dagger module that registers a fragment-scoped subcomponent for
 * PromotionsListFragment and puts that subcomponent's factory into a map keyed by the fragment's
 * class. A dispatching Android injector can look up PromotionsListFragment.class in that map and
 * create a subcomponent from PromotionsListFragmentModule, then inject the fragment with it.
 */
package pl.zennolia.android.ui.list.promotions;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import pl.zennolia.android.di.scope.FragmentScope;
import pl.zennolia.android.ui.list.promotions.fragment.PromotionsListFragment;
import pl.zennolia.android.ui.list.promotions.fragment.PromotionsListFragmentModule;

@dagger.Module(subcomponents = PromotionsListActivityModule_PromotionsListFragmentInjector.PromotionsListFragmentSubcomponent.class)
public abstract class PromotionsListActivityModule_PromotionsListFragmentInjector {
  /**
   * Private constructor because the module holds only abstract binding declarations and is never
   * instantiated.
   */
  private PromotionsListActivityModule_PromotionsListFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(PromotionsListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PromotionsListFragmentSubcomponent.Factory builder);

  /**
   * With FragmentScope, a binding marked with that scope is created once per subcomponent
   * instance, so once per injected fragment.
   */
  @Subcomponent(modules = PromotionsListFragmentModule.class)
  @FragmentScope
  public interface PromotionsListFragmentSubcomponent extends AndroidInjector<PromotionsListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PromotionsListFragment> {}
  }
}
