/*
 * Registers ReceiptFragment with Dagger Android. Its factory, keyed by ReceiptFragment.class,
 * builds a FragmentScope subcomponent that has ReceiptFragmentModule and the fragment itself in
 * its graph.
 */
package pl.zennolia.android.ui.main;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import pl.zennolia.android.di.scope.FragmentScope;
import pl.zennolia.android.ui.receipt.ReceiptFragment;
import pl.zennolia.android.ui.receipt.ReceiptFragmentModule;

@Module(subcomponents = MainActivityModule_ReceiptFragmentInject.ReceiptFragmentSubcomponent.class)
public abstract class MainActivityModule_ReceiptFragmentInject {

    private MainActivityModule_ReceiptFragmentInject() {
    }

    @Binds
    @IntoMap
    @ClassKey(ReceiptFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(ReceiptFragmentSubcomponent.Factory builder);

    /**
     * A fresh subcomponent is built for each ReceiptFragment that is injected. Scoped bindings
     * therefore last only as long as that one fragment's graph.
     */
    @FragmentScope
    @Subcomponent(modules = ReceiptFragmentModule.class)
    public interface ReceiptFragmentSubcomponent extends AndroidInjector<ReceiptFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ReceiptFragment> {
        }
    }
}
