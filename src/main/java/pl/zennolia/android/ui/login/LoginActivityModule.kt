/*
 * A Dagger module that binds LoginActivity as the activity-scoped AppCompatActivity and includes
 * the shared ActivityModule bindings.
 */
package pl.zennolia.android.ui.login

import androidx.appcompat.app.AppCompatActivity
import dagger.Binds
import dagger.Module
import pl.zennolia.android.di.module.ActivityModule
import pl.zennolia.android.di.scope.ActivityScope

@Module(includes = [ActivityModule::class])
abstract class LoginActivityModule {
    @Binds
    @ActivityScope
    abstract fun activity(activity: LoginActivity): AppCompatActivity
}
