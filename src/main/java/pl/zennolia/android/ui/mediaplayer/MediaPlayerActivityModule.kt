/*
 * Dagger module binding MediaPlayerActivity as the activity-scoped AppCompatActivity, together
 * with the bindings from ActivityModule.
 */
package pl.zennolia.android.ui.mediaplayer

import androidx.appcompat.app.AppCompatActivity
import dagger.Binds
import dagger.Module
import pl.zennolia.android.di.module.ActivityModule
import pl.zennolia.android.di.scope.ActivityScope

@Module(includes = [ActivityModule::class])
abstract class MediaPlayerActivityModule {

    @Binds
    @ActivityScope
    abstract fun activity(activity: MediaPlayerActivity): AppCompatActivity
}
