/*
 * Worker that takes a serialized message under the push_message input key and re-posts its
 * notification as authenticated, but only while a matching notification is still active.
 */
package com.jalvito.user_com_flutter_sdk.notification

import android.app.NotificationManager
import android.content.Context
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import androidx.work.Worker
import g7.MessageJson
import i7.PushMessage

class NotificationDataDownloadWorker(
    private val appContext: Context,
    private val workerParams: WorkerParameters
) : Worker(appContext, workerParams) {

    companion object

    /**
     * A notification counts as matching when its id equals the hash code of the message id. A
     * missing input string or no match leaves the shade unchanged, and doWork still returns
     * success.
     */
    private fun cancelExistingNotification(){
        workerParams.inputData.getString("push_message")?.let{
            val pushMessage = PushMessage(MessageJson.parse(it))
            val notificationManager = appContext.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
            val existingNotifications = notificationManager?.activeNotifications?.any { statusBarNotification -> statusBarNotification.id == pushMessage.id.hashCode() } ?: false
            if (existingNotifications) {
                NotificationDisplayer.showWithLog(appContext, pushMessage, null)
            }
        }
    }

    override fun doWork(): Result {
        cancelExistingNotification()
        return Result.success()
    }

}
