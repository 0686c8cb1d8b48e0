/*
 * Dagger module that binds PackingMethodActivity as the activity-scoped AppCompatActivity and adds
 * the bindings from ActivityModule.
 */
package pl.zennolia.android.ui.packingmethod

import androidx.appcompat.app.AppCompatActivity
import dagger.Binds
import dagger.Module
import pl.zennolia.android.di.module.ActivityModule
import pl.zennolia.android.di.scope.ActivityScope

@Module(
    includes = [
        ActivityModule::class
    ]
)
abstract class PackingMethodActivityModule {

    @Binds
    @ActivityScope
    abstract fun activity(activity: PackingMethodActivity): AppCompatActivity
}
