/*
 * A Dagger module that binds this details activity as the scoped AppCompatActivity, together with
 * the bindings from ActivityModule.
 */
package pl.zennolia.android.ui.details.campaign.frikasy

import androidx.appcompat.app.AppCompatActivity

import dagger.Binds
import dagger.Module

import pl.zennolia.android.di.module.ActivityModule
import pl.zennolia.android.di.scope.ActivityScope

@Module(includes = [(ActivityModule::class)])
abstract class FrikasProductDetailsActivityModule {

    @ActivityScope
    @Binds
    abstract fun activity(activity: FrikasProductDetailsActivity): AppCompatActivity

}
