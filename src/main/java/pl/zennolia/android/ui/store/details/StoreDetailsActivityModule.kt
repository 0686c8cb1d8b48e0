/*
 * Binds the details activity as the scoped AppCompatActivity that ActivityModule's bindings
 * receive.
 */
package pl.zennolia.android.ui.store.details

import androidx.appcompat.app.AppCompatActivity
import dagger.Binds
import dagger.Module
import pl.zennolia.android.di.module.ActivityModule
import pl.zennolia.android.di.scope.ActivityScope

@Module(includes = [ActivityModule::class])
abstract class StoreDetailsActivityModule {
    @Binds
    @ActivityScope
    abstract fun activity(activity: StoreDetailsActivity): AppCompatActivity
}
