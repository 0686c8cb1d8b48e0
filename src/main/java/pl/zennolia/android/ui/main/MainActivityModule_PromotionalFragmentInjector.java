/*
 * Adds PromotionalFragment to the map of injector factories keyed by fragment class. When the
 * fragment requests injection, its factory creates a subcomponent that uses
 * PromotionalFragmentModule and carries FragmentScope.
 */
package pl.zennolia.android.ui.main;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import pl.zennolia.android.di.scope.FragmentScope;
import pl.zennolia.android.ui.section.promotional.PromotionalFragment;
import pl.zennolia.android.ui.section.promotional.PromotionalFragmentModule;

@Module(subcomponents = MainActivityModule_PromotionalFragmentInjector.PromotionalFragmentSubcomponent.class)
public abstract class MainActivityModule_PromotionalFragmentInjector {

    private MainActivityModule_PromotionalFragmentInjector() {
    }

    /**
     * The match is exact. A fragment class that extends PromotionalFragment would need its own
     * entry, or injecting it would fail to find a factory.
     */
    @Binds
    @IntoMap
    @ClassKey(PromotionalFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(PromotionalFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent(modules = PromotionalFragmentModule.class)
    public interface PromotionalFragmentSubcomponent extends AndroidInjector<PromotionalFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PromotionalFragment> {
        }
    }
}
