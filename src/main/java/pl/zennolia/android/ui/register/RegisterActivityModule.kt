/*
 * Dagger module for RegisterActivity that includes ActivityModule and exposes the activity as
 * AppCompatActivity.
 */
package pl.zennolia.android.ui.register

import androidx.appcompat.app.AppCompatActivity
import dagger.Binds
import dagger.Module
import pl.zennolia.android.di.module.ActivityModule
import pl.zennolia.android.di.scope.ActivityScope

@Module(includes = [ ActivityModule::class ])
abstract class RegisterActivityModule {

    /**
     * This scoped binding gives anything that asks for AppCompatActivity in this activity's graph
     * the RegisterActivity instance.
     */
    @Binds
    @ActivityScope
    abstract fun activity(activity: RegisterActivity): AppCompatActivity
}
