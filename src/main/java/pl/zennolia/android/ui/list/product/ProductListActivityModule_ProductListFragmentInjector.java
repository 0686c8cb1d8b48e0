/*
 * Registers, in the activity's map of injector factories keyed by class, a factory that opens a
 * fragment-scoped subcomponent for a ProductListFragment, so the fragment's dependencies are
 * resolved with ProductListFragmentModule.
 */
package pl.zennolia.android.ui.list.product;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import pl.zennolia.android.di.scope.FragmentScope;
import pl.zennolia.android.ui.list.product.fragment.ProductListFragment;
import pl.zennolia.android.ui.list.product.fragment.ProductListFragmentModule;

/**
 * A {@code dagger.Module} that provides {@code dagger.android.AndroidInjector.Factory} to the
 * activity's {@code dagger.android.DispatchingAndroidInjector}.
 */
@dagger.Module(
    subcomponents = ProductListActivityModule_ProductListFragmentInjector.ProductListFragmentSubcomponent.class
)
public abstract class ProductListActivityModule_ProductListFragmentInjector {
  /**
   * Private constructor, so the class cannot be created from outside; Dagger reads it only for its
   * annotations.
   */
  private ProductListActivityModule_ProductListFragmentInjector() {}

  /**
   * Binds the subcomponent's Factory under the key ProductListFragment.class, which is how a
   * DispatchingAndroidInjector finds it when a ProductListFragment asks to be injected.
   */
  @Binds
  @IntoMap
  @ClassKey(ProductListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProductListFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = ProductListFragmentModule.class)
  @FragmentScope
  public interface ProductListFragmentSubcomponent extends AndroidInjector<ProductListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProductListFragment> {}
  }
}
