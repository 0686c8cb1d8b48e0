package pl.quamerio.push.fcm

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import di.ServiceLocator

class NotificationCancelReceiver : BroadcastReceiver() {

    /**
     * Looked up once when the receiver is created, before any broadcast arrives.
     */
    private val cancelHandler = ServiceLocator.getComponents().notificationHandler

    override fun onReceive(context: Context, intent: Intent?) {
        cancelHandler.handleIntent(context, intent)
    }
}
