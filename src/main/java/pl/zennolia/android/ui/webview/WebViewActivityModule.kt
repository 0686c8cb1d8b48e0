/*
 * Dagger module for the web view screen that includes ActivityModule and binds WebViewActivity as
 * the AppCompatActivity for the activity scope.
 */
package pl.zennolia.android.ui.webview

import androidx.appcompat.app.AppCompatActivity

import dagger.Binds
import dagger.Module

import pl.zennolia.android.di.module.ActivityModule
import pl.zennolia.android.di.scope.ActivityScope

@Module(includes = [ActivityModule::class])
abstract class WebViewActivityModule {

    @Binds
    @ActivityScope
    abstract fun activity(activity: WebViewActivity): AppCompatActivity
}
