package inapp.ui

import android.app.Activity
import android.content.Context
import inapp.InAppPushManager
import logging.Logger
import pl.quamerio.push.service.EventsService
import pl.quamerio.push.service.RegisterDeviceService

/**
 * Implementation of [ForegroundListener] that, when the app comes to the foreground, registers the device,
 * sends events and delegates to [InAppPushManager] to check for in-app pushes.
 */
internal class ForegroundEventHandler(
    private val inAppPushManager: InAppPushManager,
) : ForegroundListener {

    private fun showInAppPush(context: Context?) {
        // A non-Activity context or a finishing activity skips the in-app check only; registration
        // and events are still enqueued.
        if (context is Activity) {
            if (!context.isFinishing) {
                inAppPushManager.checkPushes(context)
            }
        }
    }

    override fun onForeground(context: Context?) {
        Logger.d("App is in foreground")
        // With a null context nothing is enqueued, only the log line is written.
        if (context != null) {
            registerDevice(context)
            sendEvents(context)
            showInAppPush(context)
        }
    }

    private fun sendEvents(context: Context) {
        EventsService.enqueue(context)
    }

    private fun registerDevice(context: Context) {
        RegisterDeviceService.enqueue(context)
    }

    override fun onBackground() {
        Logger.d("App is in background")
    }
}
