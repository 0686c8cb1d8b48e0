/*
 * Dagger module that binds this screen as the activity-scoped AppCompatActivity, for the bindings
 * that the included ActivityModule provides.
 */
package pl.zennolia.android.ui.verifyaccount

import androidx.appcompat.app.AppCompatActivity
import dagger.Binds
import dagger.Module
import pl.zennolia.android.di.module.ActivityModule
import pl.zennolia.android.di.scope.ActivityScope

@Module(includes = [ActivityModule::class])
abstract class VerifyAccountActivityModule {

    @Binds
    @ActivityScope
    abstract fun activity(activity: VerifyAccountActivity): AppCompatActivity
}
