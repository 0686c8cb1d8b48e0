/*
 * Declares how ProductListFragment gets its dependencies. It adds a subcomponent factory to the
 * class-keyed injector map. At injection time that factory builds a FragmentScope subcomponent
 * from ProductListFragmentModule.
 */
package pl.zennolia.android.ui.main;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import pl.zennolia.android.di.scope.FragmentScope;
import pl.zennolia.android.ui.list.product.fragment.ProductListFragment;
import pl.zennolia.android.ui.list.product.fragment.ProductListFragmentModule;

@Module(subcomponents = MainActivityModule_ProductListFragmentInjector.ProductListFragmentSubcomponent.class)
public abstract class MainActivityModule_ProductListFragmentInjector {

    /**
     * The module is abstract and has no static providers, so nothing ever instantiates it.
     */
    private MainActivityModule_ProductListFragmentInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(ProductListFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(ProductListFragmentSubcomponent.Factory builder);

    /**
     * Because each injection creates a new subcomponent, scoped objects are not shared between two
     * ProductListFragment instances.
     */
    @FragmentScope
    @Subcomponent(modules = ProductListFragmentModule.class)
    public interface ProductListFragmentSubcomponent extends AndroidInjector<ProductListFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ProductListFragment> {
        }
    }

}
