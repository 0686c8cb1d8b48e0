/*
 * Dagger module for ProductListFragment that pulls in FragmentModule's bindings.
 */
package pl.zennolia.android.ui.list.product.fragment

import androidx.fragment.app.Fragment

import dagger.Binds
import dagger.Module

import pl.zennolia.android.di.module.FragmentModule
import pl.zennolia.android.di.scope.FragmentScope

@Module(
    includes = [
        (FragmentModule::class)
    ]
)
abstract class ProductListFragmentModule {

    /**
     * Supplies this fragment wherever the fragment graph asks for a plain Fragment.
     */
    @Binds
    @FragmentScope
    abstract fun fragment(fragment: ProductListFragment): Fragment
}
