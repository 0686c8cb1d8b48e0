/*
 * Adds ClickAndCollectFragment to the dagger.android injector map under its class key, bound to
 * the Factory of a FragmentScope subcomponent that uses ClickAndCollectFragmentModule. When a
 * ClickAndCollectFragment is injected, a DispatchingAndroidInjector finds this factory by class,
 * creates the subcomponent and lets it fill the fragment's fields.
 */
package pl.zennolia.android.ui.categories;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import pl.zennolia.android.di.scope.FragmentScope;
import pl.zennolia.android.ui.clickandcollect.fragment.ClickAndCollectFragment;
import pl.zennolia.android.ui.clickandcollect.fragment.ClickAndCollectFragmentModule;

@Module(
  subcomponents = {
    CategoriesActivityModule_ClickCollectFragmentInjector.ClickAndCollectFragmentSubcomponent.class
  }
)
public abstract class CategoriesActivityModule_ClickCollectFragmentInjector {
  // The private constructor means the class is never instantiated; it only holds the abstract
  // binding and the nested subcomponent.
  private CategoriesActivityModule_ClickCollectFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(ClickAndCollectFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ClickAndCollectFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = ClickAndCollectFragmentModule.class)
  @FragmentScope
  public interface ClickAndCollectFragmentSubcomponent extends AndroidInjector<ClickAndCollectFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ClickAndCollectFragment> {}
  }
}
