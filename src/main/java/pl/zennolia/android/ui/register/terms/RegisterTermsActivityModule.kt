/*
 * Dagger module for the terms screen that includes ActivityModule and binds RegisterTermsActivity
 * as the AppCompatActivity within activity scope.
 */
package pl.zennolia.android.ui.register.terms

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
abstract class RegisterTermsActivityModule {

    @Binds
    @ActivityScope
    abstract fun activity(activity: RegisterTermsActivity): AppCompatActivity
}
