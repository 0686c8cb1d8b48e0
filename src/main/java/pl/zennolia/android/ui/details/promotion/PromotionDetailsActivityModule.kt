/*
 * Dagger module that binds PromotionDetailsActivity as the scoped AppCompatActivity, adding to the
 * bindings from ActivityModule.
 */
package pl.zennolia.android.ui.details.promotion

import androidx.appcompat.app.AppCompatActivity

import dagger.Binds
import dagger.Module

import pl.zennolia.android.di.module.ActivityModule
import pl.zennolia.android.di.scope.ActivityScope

@Module(includes = [ActivityModule::class])
abstract class PromotionDetailsActivityModule {

    @ActivityScope
    @Binds
    abstract fun activity(activity: PromotionDetailsActivity): AppCompatActivity
}
