package pl.zennolia.android.ui.section.home

import androidx.fragment.app.Fragment
import dagger.Binds
import dagger.Module
import pl.zennolia.android.di.module.FragmentModule
import pl.zennolia.android.di.scope.FragmentScope

/**
 * [HomeFragmentModule] is a [Module] which informs Dagger how to provide the
 * dependencies required to construct the object graph.
 */
@Module(includes = [FragmentModule::class])
abstract class HomeFragmentModule {

    /**
     * Exposes HomeFragment as a plain Fragment within the fragment scope. Only Dagger uses it,
     * hence the suppression.
     */
    @Binds
    @FragmentScope
    @Suppress("unused")
    abstract fun fragment(fragment: HomeFragment): Fragment
}
