/*
 * Dagger module that binds WinesActivity as the activity-scoped AppCompatActivity, alongside
 * whatever ActivityModule provides.
 */
package pl.zennolia.android.ui.wines

import androidx.appcompat.app.AppCompatActivity
import dagger.Binds
import dagger.Module
import pl.zennolia.android.di.module.ActivityModule
import pl.zennolia.android.di.scope.ActivityScope

@Module(includes = [ActivityModule::class])
abstract class WinesActivityModule {

    @Binds
    @ActivityScope
    abstract fun activity(activity: WinesActivity): AppCompatActivity
}
