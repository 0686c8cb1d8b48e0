/*
 * Turns FCM data messages into shown notifications. providePushMessage filters and wraps the
 * RemoteMessage. handlePushMessage reports receipt and then shows the notification unless the
 * message is silent. updatePushMessage shows the message again without reporting.
 */
package pl.quamerio.push.fcm.notification

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.messaging.RemoteMessage
import pl.quamerio.push.Logger
import pl.quamerio.push.fcm.PushMessage
import pl.quamerio.push.service.PushStatusWorker
import pl.quamerio.push.service.model.Status

/**
 * Class handle creating and displaying notifications.
 */
internal class QuamerioNotification {
    companion object {
        const val DEFAULT_NOTIFICATION_ID = 0

        fun handlePushMessage(context: Context, pushMessage: PushMessage) {
            Logger.info(pushMessage.toString())
            updatePushStatus(context, pushMessage)
            // A null silent flag counts as not silent, so only an explicit true hides the
            // notification; the RECEIVED status is queued either way.
            if (pushMessage.silent == null || pushMessage.silent == false) {
                showNotification(context, pushMessage, false)
            }
        }

        fun updatePushMessage(context: Context, pushMessage: PushMessage) {
            Logger.info(pushMessage.toString())
            showNotification(context, pushMessage, true)
        }

        /**
         * Returns null when the message or its data is null, or when the data lacks an "id" or
         * "title" key.
         */
        fun providePushMessage(remoteMessage: RemoteMessage?): PushMessage? {
            if (canHandleRemoteMessage(remoteMessage) && remoteMessage?.data != null) {
                return PushMessage(remoteMessage.data)
            }
            return null
        }

        private fun canHandleRemoteMessage(remoteMessage: RemoteMessage?): Boolean {
            remoteMessage?.data?.let { data ->
                val pushMessage = PushMessage(data)
                return pushMessage.has("id") && pushMessage.has("title")
            }
            return false
        }

        private fun showNotification(context: Context, pushMessage: PushMessage, silentUpdate: Boolean) {
            val notificationManager = NotificationManagerCompat.from(context)
            // Messages with equal ids map to the same notification id, so posting again replaces
            // the one shown. A null id falls back to 0, which all such messages share.
            val notificationId = pushMessage.id?.hashCode() ?: DEFAULT_NOTIFICATION_ID
            val notificationCreator = NotificationCreator.create(context, notificationId, pushMessage, silentUpdate)
            notificationManager.notify(notificationId, notificationCreator.build())
        }

        private fun updatePushStatus(context: Context, pushMessage: PushMessage) {
            // Status is reported only when the message has an id. The timestamp is in whole
            // seconds, so 12345 ms becomes 12.
            pushMessage.id?.let { pushId ->
                PushStatusWorker.enqueueRequest(context, pushId, Status.ReportPushStatus.RECEIVED, System.currentTimeMillis() / 1000)
            }
        }
    }
}
