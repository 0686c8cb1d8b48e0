/*
 * Dagger module that exposes CardFragment as a fragment-scoped Fragment and pulls in
 * FragmentModule's bindings.
 */
package pl.zennolia.android.ui.section.card

import androidx.fragment.app.Fragment
import dagger.Binds
import dagger.Module
import pl.zennolia.android.di.module.FragmentModule
import pl.zennolia.android.di.scope.FragmentScope

@Module(includes = [FragmentModule::class])
abstract class CardFragmentModule {

    @Binds
    @FragmentScope
    abstract fun fragment(fragment: CardFragment): Fragment
}
