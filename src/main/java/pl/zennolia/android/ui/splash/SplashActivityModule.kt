/*
 * Dagger module that supplies SplashActivity wherever an activity-scoped AppCompatActivity is
 * injected, alongside ActivityModule's bindings.
 */
package pl.zennolia.android.ui.splash

import androidx.appcompat.app.AppCompatActivity
import dagger.Binds
import dagger.Module
import pl.zennolia.android.di.module.ActivityModule
import pl.zennolia.android.di.scope.ActivityScope

@Module(includes = [ActivityModule::class])
abstract class SplashActivityModule {

    @Binds
    @ActivityScope
    abstract fun activity(activity: SplashActivity): AppCompatActivity
}
