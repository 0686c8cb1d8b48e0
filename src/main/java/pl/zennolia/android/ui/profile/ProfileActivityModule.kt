/*
 * Dagger wiring for ProfileActivity: it adds ActivityModule's bindings and provides the activity
 * as its AppCompatActivity.
 */
package pl.zennolia.android.ui.profile

import androidx.appcompat.app.AppCompatActivity
import dagger.Binds
import dagger.Module
import pl.zennolia.android.di.module.ActivityModule
import pl.zennolia.android.di.scope.ActivityScope

@Module(includes = [ActivityModule::class])
abstract class ProfileActivityModule {

    /**
     * Anything here that asks for AppCompatActivity receives this ProfileActivity.
     */
    @Binds
    @ActivityScope
    abstract fun activity(activity: ProfileActivity): AppCompatActivity
}
