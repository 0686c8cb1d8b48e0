/*
 * Binds RecipesListFragment as the scoped Fragment for this screen's injection graph, together
 * with the shared FragmentModule bindings.
 */
package pl.zennolia.android.ui.list.recipes.fragment

import androidx.fragment.app.Fragment
import dagger.Binds
import dagger.Module
import pl.zennolia.android.di.module.FragmentModule
import pl.zennolia.android.di.scope.FragmentScope

@Module(includes = [(FragmentModule::class)])
abstract class RecipesListFragmentModule {

    @FragmentScope
    @Binds
    abstract fun fragment(fragment: RecipesListFragment): Fragment
}
