/*
 * Dagger module that binds SearchActivity as the activity-scoped AppCompatActivity, and it also
 * brings in ActivityModule's bindings.
 */
package pl.zennolia.android.ui.search

import androidx.appcompat.app.AppCompatActivity

import dagger.Binds
import dagger.Module

import pl.zennolia.android.di.module.ActivityModule
import pl.zennolia.android.di.scope.ActivityScope

@Module(includes = [ActivityModule::class])
abstract class SearchActivityModule {

    @Binds
    @ActivityScope
    abstract fun activity(activity: SearchActivity): AppCompatActivity

}
