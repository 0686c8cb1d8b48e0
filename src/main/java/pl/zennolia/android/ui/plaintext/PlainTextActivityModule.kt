/*
 * Dagger module for the plain text screen. It includes ActivityModule and binds PlainTextActivity
 * as the AppCompatActivity within ActivityScope.
 */
package pl.zennolia.android.ui.plaintext

import androidx.appcompat.app.AppCompatActivity
import dagger.Binds
import dagger.Module
import pl.zennolia.android.di.module.ActivityModule
import pl.zennolia.android.di.scope.ActivityScope

@Module(includes = [ActivityModule::class])
@Suppress("UNUSED")
abstract class PlainTextActivityModule {

    @Binds
    @ActivityScope
    abstract fun activity(activity: PlainTextActivity): AppCompatActivity

}
