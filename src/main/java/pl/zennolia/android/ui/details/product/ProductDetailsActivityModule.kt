/*
 * Dagger module that binds ProductDetailsActivity as the scoped AppCompatActivity, adding to the
 * bindings from ActivityModule.
 */
package pl.zennolia.android.ui.details.product

import androidx.appcompat.app.AppCompatActivity

import dagger.Binds
import dagger.Module

import pl.zennolia.android.di.module.ActivityModule
import pl.zennolia.android.di.scope.ActivityScope

@Module(includes = [ActivityModule::class])
abstract class ProductDetailsActivityModule {

    @ActivityScope
    @Binds
    abstract fun activity(activity: ProductDetailsActivity): AppCompatActivity
}
