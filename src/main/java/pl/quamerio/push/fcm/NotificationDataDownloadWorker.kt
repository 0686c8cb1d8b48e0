/*
 * Background work that reads a push message stored as JSON under the input key push_message and
 * rebuilds its notification, but only while a matching notification is still active. doWork always
 * reports success, whether a notification was updated, skipped or the input was missing.
 */
package pl.quamerio.push.fcm

import android.app.NotificationManager
import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import pl.quamerio.push.extension.jsonToMap
import pl.quamerio.push.fcm.notification.QuamerioNotification

class NotificationDataDownloadWorker(
    private val context: Context,
    private val workerParams: WorkerParameters
) : Worker(context, workerParams) {

    override fun doWork(): Result {
        fetchAndShowNotification()
        return Result.success()
    }

    /**
     * Replaces the notification of the stored push message if it is still shown.
     */
    private fun fetchAndShowNotification() {
        val data = workerParams.inputData

        val pushMessageString = data.getString("push_message")
        // Without the stored message the worker ends quietly, still returning success.
        if (pushMessageString != null) {
            val pushMessage = PushMessage(pushMessageString.jsonToMap())
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
            var notificationExists = false
            notificationManager?.activeNotifications?.forEach {
                // An active notification matches when its id equals the hash code of the message
                // id, or 0 when the message has no id.
                if (it.id == (pushMessage.id?.hashCode() ?: 0)) {
                    notificationExists = true
                }
            }
            if (notificationExists) {
                QuamerioNotification.updatePushMessage(context, pushMessage)
            }
        }
    }

    companion object {
    }
}
