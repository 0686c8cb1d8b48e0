/*
 * Dagger module that binds CodeScannerActivity as the activity-scoped AppCompatActivity and pulls
 * in ActivityModule's bindings.
 */
package pl.zennolia.android.ui.codescanner

import androidx.appcompat.app.AppCompatActivity
import dagger.Binds
import dagger.Module
import pl.zennolia.android.di.module.ActivityModule
import pl.zennolia.android.di.scope.ActivityScope

@Module(includes = [ActivityModule::class])
abstract class CodeScannerActivityModule {

    @ActivityScope
    @Binds
    abstract fun activity(activity: CodeScannerActivity): AppCompatActivity
}
