/*
 * Makes ReceiptListFragment injectable. This module declares a child subcomponent that uses
 * ReceiptListFragmentModule and puts that subcomponent's factory into the class-keyed injector map
 * consulted by DispatchingAndroidInjector.
 */
package pl.zennolia.android.ui.main;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import pl.zennolia.android.di.scope.FragmentScope;
import pl.zennolia.android.ui.list.receipt.ReceiptListFragment;
import pl.zennolia.android.ui.list.receipt.ReceiptListFragmentModule;

@Module(subcomponents = MainActivityModule_ReceiptListFragmentInject.ReceiptListFragmentSubcomponent.class)
public abstract class MainActivityModule_ReceiptListFragmentInject {

    private MainActivityModule_ReceiptListFragmentInject() {
    }

    /**
     * This binding only changes the declared type, from the specific factory to
     * AndroidInjector.Factory<?>. That is the type the map's values must have.
     */
    @Binds
    @IntoMap
    @ClassKey(ReceiptListFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(ReceiptListFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent(modules = ReceiptListFragmentModule.class)
    public interface ReceiptListFragmentSubcomponent extends AndroidInjector<ReceiptListFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ReceiptListFragment> {
        }
    }
}
