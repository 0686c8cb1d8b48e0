/*
 * Dagger module that binds StoreListActivity as the AppCompatActivity in ActivityScope and
 * includes the bindings of ActivityModule.
 */
package pl.zennolia.android.ui.store.list

import androidx.appcompat.app.AppCompatActivity

import dagger.Binds
import dagger.Module

import pl.zennolia.android.di.module.ActivityModule
import pl.zennolia.android.di.scope.ActivityScope

@Module(includes = [ActivityModule::class])
abstract class StoreListActivityModule {

    @Binds
    @ActivityScope
    abstract fun activity(activity: StoreListActivity): AppCompatActivity

}
