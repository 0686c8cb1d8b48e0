/*
 * Dagger module that binds CatalogsListActivity as the activity-scoped AppCompatActivity and
 * includes ActivityModule.
 */
package pl.zennolia.android.ui.list.catalogs

import androidx.appcompat.app.AppCompatActivity

import dagger.Binds
import dagger.Module

import pl.zennolia.android.di.module.ActivityModule
import pl.zennolia.android.di.scope.ActivityScope

@Module(includes = [ActivityModule::class])
abstract class CatalogsListActivityModule {
    @Binds
    @ActivityScope
    abstract fun activity(activity: CatalogsListActivity): AppCompatActivity
}
