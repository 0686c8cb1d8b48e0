/*
 * Connects CardFragment to the dependency graph. The subcomponent is a child of whichever
 * component installs this module. Its factory is stored in the class-keyed injector map, and
 * DispatchingAndroidInjector uses that map to inject each CardFragment.
 */
package pl.zennolia.android.ui.main;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import pl.zennolia.android.di.scope.FragmentScope;
import pl.zennolia.android.ui.section.card.CardFragment;
import pl.zennolia.android.ui.section.card.CardFragmentModule;

@Module(subcomponents = MainActivityModule_CardFragmentInjector.CardFragmentSubcomponent.class)
public abstract class MainActivityModule_CardFragmentInjector {

    private MainActivityModule_CardFragmentInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(CardFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(CardFragmentSubcomponent.Factory builder);

    /**
     * FragmentScope bindings from CardFragmentModule are created once per subcomponent, and a new
     * subcomponent is built for each injected CardFragment instance.
     */
    @FragmentScope
    @Subcomponent(modules = CardFragmentModule.class)
    public interface CardFragmentSubcomponent extends AndroidInjector<CardFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CardFragment> {
        }
    }
}
