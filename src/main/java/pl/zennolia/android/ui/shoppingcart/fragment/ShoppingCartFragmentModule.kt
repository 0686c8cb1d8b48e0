/*
 * Dagger module that binds ShoppingCartFragment as the Fragment in fragment scope and includes the
 * shared FragmentModule bindings.
 */
package pl.zennolia.android.ui.shoppingcart.fragment

import androidx.fragment.app.Fragment

import dagger.Binds
import dagger.Module

import pl.zennolia.android.di.module.FragmentModule
import pl.zennolia.android.di.scope.FragmentScope

@Module(includes = [FragmentModule::class])
abstract class ShoppingCartFragmentModule {
    @FragmentScope
    @Binds
    abstract fun fragment(fragment: ShoppingCartFragment): Fragment
}
