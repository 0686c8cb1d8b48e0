/*
 * Declares the singleton root Dagger graph, built from AppModule, that injects App and binds the
 * application itself as its Context.
 */
package pl.zennolia.android.di.component

import android.content.Context

import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjector

import javax.inject.Singleton

import pl.zennolia.android.App
import pl.zennolia.android.di.module.AppModule

@Singleton
@Component(modules = [AppModule::class])
interface AppComponent: AndroidInjector<App> {

    @Component.Builder
    abstract class AppBuilder: AndroidInjector.Builder<App>() {

        @BindsInstance
        abstract fun context(context: Context)

        /**
         * AndroidInjector.Builder.create(app) calls this before build, so every Context request
         * resolves to the App.
         */
        override fun seedInstance(instance: App) {
            context(instance)
        }
    }
}
