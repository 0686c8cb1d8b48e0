/*
 * Registers a way for Dagger's Android injection to inject a HomeFragment. The map entry is keyed
 * by the HomeFragment class and points to HomeFragmentSubcomponent.Factory. That factory builds a
 * fragment-scoped subcomponent, which uses HomeFragmentModule to fill the fragment's members.
 */
package pl.zennolia.android.ui.main;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import pl.zennolia.android.di.scope.FragmentScope;
import pl.zennolia.android.ui.section.home.HomeFragment;
import pl.zennolia.android.ui.section.home.HomeFragmentModule;

@Module(subcomponents = MainActivityModule_HomeFragmentInjector.HomeFragmentSubcomponent.class)
public abstract class MainActivityModule_HomeFragmentInjector {

    private MainActivityModule_HomeFragmentInjector() {
    }

    /**
     * Binding into a map keyed by class lets one injector find the right factory from the
     * fragment's runtime class.
     */
    @Binds
    @IntoMap
    @ClassKey(HomeFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(HomeFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent(modules = HomeFragmentModule.class)
    public interface HomeFragmentSubcomponent extends AndroidInjector<HomeFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<HomeFragment> {
        }
    }
}
