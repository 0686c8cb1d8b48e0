/*
 * Dagger module that binds CardNoneFragment as the scoped Fragment and adds the bindings from
 * FragmentModule.
 */
package pl.zennolia.android.ui.section.card.none

import androidx.fragment.app.Fragment
import dagger.Binds
import dagger.Module
import pl.zennolia.android.di.module.FragmentModule
import pl.zennolia.android.di.scope.FragmentScope

@Module(includes = [FragmentModule::class])
abstract class CardNoneFragmentModule {
    @Binds @FragmentScope @Suppress("unused")
    abstract fun fragment(fragment: CardNoneFragment): Fragment
}
