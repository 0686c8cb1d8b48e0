/*
 * Dagger module that binds NotificationsListActivity as the activity-scoped AppCompatActivity and
 * includes ActivityModule's bindings for this screen.
 */
package pl.zennolia.android.ui.list.notifications

import androidx.appcompat.app.AppCompatActivity
import dagger.Binds
import dagger.Module
import pl.zennolia.android.di.module.ActivityModule
import pl.zennolia.android.di.scope.ActivityScope

@Module(includes = [ActivityModule::class])
abstract class NotificationsListActivityModule {

    @Binds
    @ActivityScope
    abstract fun activity(activity: NotificationsListActivity): AppCompatActivity
}
