/*
 * Application entry point that runs AppInitializer after the base application's own onCreate has
 * finished.
 */
package pl.zennolia.android

import base.BaseApplication
import startup.AppInitializer

class MainApp: BaseApplication() {
    override fun onCreate() {
        super.onCreate()
        AppInitializer.initialize(this)
    }
}
