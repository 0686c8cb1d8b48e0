/*
 * Reports a push swipe or tap in the background. enqueue copies the message id, title, text,
 * timestamp and details into WorkData and schedules a one-time request that waits for a connected
 * network. doWork reads these values back, builds a SwipeEvent or ClickEvent according to details,
 * and hands it to the UserCom instance.
 */
package com.jalvito.user_com_flutter_sdk.notification

import android.content.Context
import androidx.work.Constraints
import androidx.work.ListenableWorker.Result
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.user.sdk.UserCom
import f7.ClickEvent
import f7.SwipeEvent
import i7.PushMessage
import kotlinx.coroutines.runBlocking
import d7.UserComLogger

class PushStatusWorker(
    private val appContext: Context,
    private val workerParams: WorkerParameters
) : Worker(appContext, workerParams) {

    override fun doWork(): Result {
        workerParams.inputData.apply {
            val pushId = getString("user-com-extra-push-id")
            val pushTitle = getString("user-com-extra-title")
            val pushMessage = getString("user-com-extra-message")
            // The fallback to run time applies only when no timestamp is present. enqueue always
            // supplies one, taken when the notification intent was handled. A tap at 1000 ms that
            // runs after reconnecting at 5000 ms therefore still reports 1000.
            val occurredAt = getLong("user-com-extra-occurred-at", System.currentTimeMillis())
            val details = getString("user-com-extra-details")
            // runBlocking holds the worker thread until the call finishes, because a plain Worker
            // counts as done once doWork returns.
            runBlocking {
                // Null fields become empty strings. Any details value other than the two tags,
                // including null, yields no event, and the work still succeeds.
                val pushStatusEvent = when (details) {
                   "NOTIFICATION_SWIPE_ACTION" -> {
                       UserComLogger.debug("Swipe event sent USER_COM")
                     SwipeEvent(
                           pushId ?: "",
                           pushTitle ?: "",
                           pushMessage ?:"",
                           occurredAt.toString())
                    }
                    "NOTIFICATION_CLICK_ACTION" -> {
                        UserComLogger.debug("Click event sent USER_COM")
                       ClickEvent(
                           pushId ?: "",
                           pushTitle ?: "",
                           pushMessage ?:"",
                           occurredAt.toString())
                    }
                    else ->{
                       null
                    }
                }
                pushStatusEvent?.let { event ->
                    UserCom.getInstance().s(event)
                }
            }
        }
        return Result.success()
    }

    companion object {
        fun enqueue(context: Context, pushMessage: PushMessage, occurredAt: Long, details: String?) {

            val networkConstraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            val inputData = workDataOf(
                "user-com-extra-push-id" to pushMessage.id,
                "user-com-extra-title" to pushMessage.title,
                "user-com-extra-message" to pushMessage.message,
                "user-com-extra-occurred-at" to occurredAt,
                "user-com-extra-details" to details
            )

            val request = OneTimeWorkRequestBuilder<PushStatusWorker>()
                .setConstraints(networkConstraints)
                .setInputData(inputData).build()

            // Each call enqueues a separate request with no unique name, so handling the same
            // intent twice reports twice.
            val workManager = WorkManager.getInstance(context)
            workManager.enqueue(request)
        }
    }
}
