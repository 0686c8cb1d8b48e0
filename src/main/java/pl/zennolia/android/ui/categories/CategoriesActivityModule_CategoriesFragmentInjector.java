/*
 * Registers a per-fragment subcomponent for CategoriesFragment in the dagger.android map of
 * injector factories. The @Binds @IntoMap method stores the subcomponent's Factory under the
 * CategoriesFragment class key, so a DispatchingAndroidInjector can look it up and build a
 * FragmentScope subcomponent, configured by CategoriesFragmentModule, when such a fragment asks to
 * be injected.
 */
package pl.zennolia.android.ui.categories;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import pl.zennolia.android.di.scope.FragmentScope;
import pl.zennolia.android.ui.categories.fragment.CategoriesFragment;
import pl.zennolia.android.ui.categories.fragment.CategoriesFragmentModule;

@Module(
  subcomponents = {
    CategoriesActivityModule_CategoriesFragmentInjector.CategoriesFragmentSubcomponent.class
  }
)
public abstract class CategoriesActivityModule_CategoriesFragmentInjector {
  private CategoriesActivityModule_CategoriesFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(CategoriesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CategoriesFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = CategoriesFragmentModule.class)
  @FragmentScope
  public interface CategoriesFragmentSubcomponent extends AndroidInjector<CategoriesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CategoriesFragment> {}
  }
}
