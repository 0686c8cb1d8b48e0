/*
 * Declares a Dagger module that lets BrandsListFragment instances be injected by class. It
 * installs a fragment-scoped subcomponent that uses BrandsListFragmentModule, and it registers
 * that subcomponent's factory in the map of injector factories keyed by class. A dispatching
 * Android injector looks up BrandsListFragment in that map, creates a subcomponent, and injects
 * the fragment.
 */
package pl.zennolia.android.ui.list.brands;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import pl.zennolia.android.di.scope.FragmentScope;
import pl.zennolia.android.ui.list.brands.fragment.BrandsListFragment;
import pl.zennolia.android.ui.list.brands.fragment.BrandsListFragmentModule;

@dagger.Module(
    subcomponents = BrandsListActivityModule_BrandsListFragmentInjector.BrandsListFragmentSubcomponent.class
)
public abstract class BrandsListActivityModule_BrandsListFragmentInjector {
  private BrandsListActivityModule_BrandsListFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(BrandsListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BrandsListFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = {
          BrandsListFragmentModule.class
      }
  )
  @FragmentScope
  public interface BrandsListFragmentSubcomponent extends AndroidInjector<BrandsListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BrandsListFragment> {}
  }
}
