/*
 * A Dagger module that binds ShoppingListsFragment as the fragment-scoped Fragment and includes
 * FragmentModule's bindings.
 */
package pl.zennolia.android.ui.section.shoppinglists

import androidx.fragment.app.Fragment
import dagger.Binds
import dagger.Module
import pl.zennolia.android.di.module.FragmentModule
import pl.zennolia.android.di.scope.FragmentScope

@Module(includes = [(FragmentModule::class)])
abstract class ShoppingListsFragmentModule {

    @Binds @FragmentScope
    abstract fun fragment(fragment: ShoppingListsFragment): Fragment
}
