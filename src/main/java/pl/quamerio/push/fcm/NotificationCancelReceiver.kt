/*
 * Forwards every broadcast it receives, with its context and intent, to the notification processor
 * fetched from quamerio() when the receiver is constructed.
 */
package pl.quamerio.push.fcm

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import pl.quamerio.push.di.quamerio

class NotificationCancelReceiver : BroadcastReceiver() {

    private val cancelHandler = quamerio().notificationProcessor

    override fun onReceive(context: Context, intent: Intent?) {
        cancelHandler.process(context, intent)
    }
}
