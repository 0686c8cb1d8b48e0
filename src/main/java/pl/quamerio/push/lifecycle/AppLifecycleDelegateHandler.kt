/*
 * Reacts to the app entering the foreground by queueing device registration and an events request,
 * then letting the in-app push manager check pushes when the context is a live activity; going to
 * the background is only logged.
 */
package pl.quamerio.push.lifecycle

import android.app.Activity
import android.content.Context
import pl.quamerio.push.Logger
import pl.quamerio.push.service.EventsService
import pl.quamerio.push.service.RegisterDeviceService
import pl.quamerio.push.ui.InAppPushManager

class AppLifecycleDelegateHandler(private val inAppPushManager: InAppPushManager) : AppLifecycleDelegate {

    override fun onAppInForeground(context: Context?) {
        Logger.info("App is in foreground")
        context?.let {
            registerDevice(context)
            checkEvents(context)
            handleLastPush(context)
        }
    }

    override fun onAppInBackground() {
        Logger.info("App is in background")
    }

    private fun registerDevice(context: Context) {
        RegisterDeviceService.enqueueRequest(context)
    }

    private fun checkEvents(context: Context) {
        EventsService.enqueueRequest(context)
    }

    private fun handleLastPush(context: Context) {
        // checkPushes needs an Activity that is not finishing, so an application context or a
        // closing activity skips it.
        if (context is Activity && !context.isFinishing) {
            inAppPushManager.checkPushes(context)
        }
    }
}
