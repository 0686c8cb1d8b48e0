/*
 * Dagger wiring for RecipesListActivity. It includes ActivityModule and binds the activity as the
 * activity-scoped AppCompatActivity.
 */
package pl.zennolia.android.ui.list.recipes

import androidx.appcompat.app.AppCompatActivity
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import pl.zennolia.android.di.module.ActivityModule
import pl.zennolia.android.di.scope.ActivityScope
import pl.zennolia.android.di.scope.FragmentScope
import pl.zennolia.android.ui.list.recipes.fragment.RecipesListFragment
import pl.zennolia.android.ui.list.recipes.fragment.RecipesListFragmentModule

@Module(includes = [ActivityModule::class])
abstract class RecipesListActivityModule {

    @Binds
    @ActivityScope
    abstract fun activity(activity: RecipesListActivity): AppCompatActivity

    /**
     * Generates a fragment-scoped injector for RecipesListFragment that uses
     * RecipesListFragmentModule's bindings.
     */
    @ContributesAndroidInjector(
            modules = [RecipesListFragmentModule::class]
    )
    @FragmentScope
    abstract fun recipesListFragmentInjector(): RecipesListFragment
}
