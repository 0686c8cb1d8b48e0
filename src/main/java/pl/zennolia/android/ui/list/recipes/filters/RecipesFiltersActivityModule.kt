/*
 * Dagger module that binds RecipesFiltersActivity as the activity-scoped AppCompatActivity and
 * pulls in ActivityModule's bindings through includes.
 */
package pl.zennolia.android.ui.list.recipes.filters

import androidx.appcompat.app.AppCompatActivity

import dagger.Binds
import dagger.Module

import pl.zennolia.android.di.module.ActivityModule
import pl.zennolia.android.di.scope.ActivityScope

@Module(includes = [ActivityModule::class])
internal abstract class RecipesFiltersActivityModule {

    @ActivityScope
    @Binds
    abstract fun activity(activity: RecipesFiltersActivity): AppCompatActivity
}
