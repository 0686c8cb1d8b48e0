/*
 * Dagger module that binds CampaignsFragment as the fragment-scoped Fragment, and it also brings
 * in FragmentModule's bindings.
 */
package pl.zennolia.android.ui.section.campaign

import androidx.fragment.app.Fragment

import dagger.Binds
import dagger.Module

import pl.zennolia.android.di.module.FragmentModule
import pl.zennolia.android.di.scope.FragmentScope

@Module(includes = [FragmentModule::class])
abstract class CampaignsFragmentModule {

    @Binds
    @FragmentScope
    abstract fun fragment(fragment: CampaignsFragment): Fragment

}
