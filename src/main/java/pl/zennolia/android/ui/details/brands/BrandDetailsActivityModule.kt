/*
 * Dagger module for the brand details screen that binds BrandDetailsActivity as the
 * activity-scoped AppCompatActivity and includes the shared ActivityModule.
 */
package pl.zennolia.android.ui.details.brands

import androidx.appcompat.app.AppCompatActivity
import dagger.Binds
import dagger.Module
import pl.zennolia.android.di.module.ActivityModule
import pl.zennolia.android.di.scope.ActivityScope

@Module(includes = [
    ActivityModule::class])
abstract class BrandDetailsActivityModule {
    @Binds
    @ActivityScope
    abstract fun activity(activity: BrandDetailsActivity): AppCompatActivity
}
