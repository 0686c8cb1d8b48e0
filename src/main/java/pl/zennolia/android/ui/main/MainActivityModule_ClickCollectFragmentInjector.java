/*
 * Registers ClickAndCollectFragment for injection. The module name says ClickCollect, but the
 * class key and the subcomponent both use the ClickAndCollectFragment class. Injecting that
 * fragment builds a subcomponent that includes ClickAndCollectFragmentModule.
 */
package pl.zennolia.android.ui.main;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import pl.zennolia.android.di.scope.FragmentScope;
import pl.zennolia.android.ui.clickandcollect.fragment.ClickAndCollectFragment;
import pl.zennolia.android.ui.clickandcollect.fragment.ClickAndCollectFragmentModule;

@Module(subcomponents = MainActivityModule_ClickCollectFragmentInjector.ClickAndCollectFragmentSubcomponent.class)
public abstract class MainActivityModule_ClickCollectFragmentInjector {

    private MainActivityModule_ClickCollectFragmentInjector() {
    }

    /**
     * The key must be the fragment class itself, because DispatchingAndroidInjector looks up the
     * runtime class of the object being injected. If no entry matches, that lookup throws.
     */
    @Binds
    @IntoMap
    @ClassKey(ClickAndCollectFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(ClickAndCollectFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent(modules = ClickAndCollectFragmentModule.class)
    public interface ClickAndCollectFragmentSubcomponent extends AndroidInjector<ClickAndCollectFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ClickAndCollectFragment> {
        }
    }
}
