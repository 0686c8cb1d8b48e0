/*
 * Dagger wiring for the shopping-lists screen. It binds ShoppingListsActivity as the
 * activity-scoped AppCompatActivity and generates a fragment-scoped injector for
 * ShoppingListsFragment that uses ShoppingListsFragmentModule.
 */
package pl.zennolia.android.ui.shoppinglists

import androidx.appcompat.app.AppCompatActivity
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import pl.zennolia.android.di.module.ActivityModule
import pl.zennolia.android.di.scope.ActivityScope
import pl.zennolia.android.di.scope.FragmentScope
import pl.zennolia.android.ui.section.shoppinglists.ShoppingListsFragment
import pl.zennolia.android.ui.section.shoppinglists.ShoppingListsFragmentModule

@Module(includes = [ActivityModule::class])
abstract class ShoppingListsActivityModule {

    @Binds
    @ActivityScope
    abstract fun activity(activity: ShoppingListsActivity): AppCompatActivity

    /**
     * Each injected ShoppingListsFragment gets its own subcomponent in fragment scope, built from
     * ShoppingListsFragmentModule.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [ShoppingListsFragmentModule::class])
    abstract fun shoppingListsFragmentInjector(): ShoppingListsFragment
}
