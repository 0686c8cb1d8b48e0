/*
 * Dagger module that binds OnboardingActivity as the activity-scoped AppCompatActivity and
 * includes the bindings from ActivityModule.
 */
package pl.zennolia.android.ui.onboarding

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
abstract class OnboardingActivityModule {

    @ActivityScope
    @Binds
    abstract fun activity(activity: OnboardingActivity): AppCompatActivity
}
