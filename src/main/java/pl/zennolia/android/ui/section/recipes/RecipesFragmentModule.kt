/*
 * Dagger module that binds RecipesFragment as the Fragment within fragment scope and includes the
 * shared FragmentModule bindings.
 */
package pl.zennolia.android.ui.section.recipes

import androidx.fragment.app.Fragment
import dagger.Binds
import dagger.Module
import pl.zennolia.android.di.module.FragmentModule
import pl.zennolia.android.di.scope.FragmentScope

@Module(includes = [
    FragmentModule::class
])
abstract class RecipesFragmentModule {

    @Binds
    @FragmentScope
    abstract fun fragment(fragment: RecipesFragment): Fragment

}
