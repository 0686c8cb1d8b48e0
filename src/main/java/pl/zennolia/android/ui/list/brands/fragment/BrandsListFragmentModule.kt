/*
 * Dagger module for the brand list fragment's subcomponent. It binds BrandsListFragment as its
 * Fragment in fragment scope and includes FragmentModule.
 */
package pl.zennolia.android.ui.list.brands.fragment

import androidx.fragment.app.Fragment
import dagger.Binds
import dagger.Module
import pl.zennolia.android.di.module.FragmentModule
import pl.zennolia.android.di.scope.FragmentScope

@Module(includes = [FragmentModule::class])
abstract class BrandsListFragmentModule {

    @Binds
    @FragmentScope
    abstract fun fragment(binder: BrandsListFragment): Fragment

}
