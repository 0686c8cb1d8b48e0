/*
 * Registers CampaignsFragment with Dagger Android in two steps. The module declares a child
 * subcomponent for the fragment, and it adds that subcomponent's factory to the class-keyed map
 * that DispatchingAndroidInjector reads when the fragment asks to be injected.
 */
package pl.zennolia.android.ui.main;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import pl.zennolia.android.di.scope.FragmentScope;
import pl.zennolia.android.ui.section.campaign.CampaignsFragment;
import pl.zennolia.android.ui.section.campaign.CampaignsFragmentModule;

@Module(subcomponents = MainActivityModule_CampaignsFragmentInjector.CampaignsFragmentSubcomponent.class)
public abstract class MainActivityModule_CampaignsFragmentInjector {

    /**
     * The module holds only an abstract binding and no provider methods, so Dagger never needs an
     * instance of it. The private constructor blocks anyone else from making one.
     */
    private MainActivityModule_CampaignsFragmentInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(CampaignsFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(CampaignsFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent(modules = CampaignsFragmentModule.class)
    public interface CampaignsFragmentSubcomponent extends AndroidInjector<CampaignsFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CampaignsFragment> {
        }
    }
}
