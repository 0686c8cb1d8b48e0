/*
 * Dagger module for the fragment's injector that binds PromotionsListFragment as the Fragment in
 * fragment scope and includes FragmentModule.
 */
package pl.zennolia.android.ui.list.promotions.fragment

import androidx.fragment.app.Fragment
import dagger.Binds
import dagger.Module
import pl.zennolia.android.di.module.FragmentModule
import pl.zennolia.android.di.scope.FragmentScope

@Module(includes = [FragmentModule::class])
abstract class PromotionsListFragmentModule {
    @Binds
    @FragmentScope
    abstract fun fragment(fragment: PromotionsListFragment): Fragment
}
