/*
 * Dagger binds PromotionalFragment as the Fragment for fragment scope, and FragmentModule supplies
 * the shared fragment bindings.
 */
package pl.zennolia.android.ui.section.promotional

import androidx.fragment.app.Fragment

import dagger.Binds
import dagger.Module

import pl.zennolia.android.di.module.FragmentModule
import pl.zennolia.android.di.scope.FragmentScope

@Module(includes = [FragmentModule::class])
abstract class PromotionalFragmentModule {

    @Binds
    @FragmentScope
    abstract fun fragment(fragment: PromotionalFragment): Fragment
}
