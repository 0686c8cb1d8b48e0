/*
 * Adds CardNoneFragment to the Dagger Android injector map. When a CardNoneFragment is injected,
 * its class finds this factory. The factory builds a subcomponent whose graph includes
 * CardNoneFragmentModule and the fragment itself.
 */
package pl.zennolia.android.ui.main;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import pl.zennolia.android.di.scope.FragmentScope;
import pl.zennolia.android.ui.section.card.none.CardNoneFragment;
import pl.zennolia.android.ui.section.card.none.CardNoneFragmentModule;

@Module(subcomponents = MainActivityModule_CardNoneFragmentInjector.CardNoneFragmentSubcomponent.class)
public abstract class MainActivityModule_CardNoneFragmentInjector {

    private MainActivityModule_CardNoneFragmentInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(CardNoneFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(CardNoneFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent(modules = CardNoneFragmentModule.class)
    public interface CardNoneFragmentSubcomponent extends AndroidInjector<CardNoneFragment> {

        /**
         * The inherited create method takes the CardNoneFragment as a bound instance. This lets
         * bindings in CardNoneFragmentModule depend on the very fragment being injected.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CardNoneFragment> {
        }
    }
}
