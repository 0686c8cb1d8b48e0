/*
 * Dagger module that, together with ActivityModule's bindings, supplies RecipeDetailsActivity
 * wherever an activity-scoped AppCompatActivity is requested.
 */
package pl.zennolia.android.ui.details.recipe

import androidx.appcompat.app.AppCompatActivity
import dagger.Binds
import dagger.Module
import pl.zennolia.android.di.module.ActivityModule
import pl.zennolia.android.di.scope.ActivityScope

@Module(includes = [ActivityModule::class])
abstract class RecipeDetailsActivityModule {

    @Binds
    @ActivityScope
    abstract fun activity(activity: RecipeDetailsActivity): AppCompatActivity
}
