/*
 * Declares a fragment-scoped subcomponent that injects ClickAndCollectFragment using
 * ClickAndCollectFragmentModule. Its factory is added to the class-keyed map of injector factories
 * that dagger.android dispatches on. When a ClickAndCollectFragment asks to be injected, the
 * dispatcher finds the factory under that class key, builds a new subcomponent and injects the
 * fragment through it.
 */
package pl.zennolia.android.ui.clickandcollect;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import pl.zennolia.android.di.scope.FragmentScope;
import pl.zennolia.android.ui.clickandcollect.fragment.ClickAndCollectFragment;
import pl.zennolia.android.ui.clickandcollect.fragment.ClickAndCollectFragmentModule;

/**
 * This module is used to provide bindings of additional fragment injector in ClickAndCollectActivity class
 * in dependency injection module.
 */
@Module(subcomponents = ClickAndCollectActivityModule_ClickCollectFragmentInjector.ClickAndCollectFragmentSubcomponent.class)
public abstract class ClickAndCollectActivityModule_ClickCollectFragmentInjector {

    /**
     * The class only holds binding declarations and is never instantiated.
     */
    private ClickAndCollectActivityModule_ClickCollectFragmentInjector() {
    }

    /*
     * Fragment bindings
     */
    @Binds
    @IntoMap
    @ClassKey(ClickAndCollectFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ClickAndCollectFragmentSubcomponent.Factory builder);

    /**
     * There is one subcomponent instance per injected fragment, so bindings scoped with
     * FragmentScope in ClickAndCollectFragmentModule are shared only within that fragment.
     */
    @Subcomponent(modules = ClickAndCollectFragmentModule.class)
    @FragmentScope
    public interface ClickAndCollectFragmentSubcomponent extends
            AndroidInjector<ClickAndCollectFragment> {

        /**
         * Adds no methods; the fragment instance is passed in through
         * AndroidInjector.Factory.create.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ClickAndCollectFragment> {

        }
    }
}
