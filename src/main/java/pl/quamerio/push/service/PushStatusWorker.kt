/*
 * Reports a push notification's status to the backend through WorkManager. enqueueRequest packs
 * the push id, status name, time, details and action id into Data under string keys. It then
 * enqueues a one-time request that waits for a connected network. doWork later reads the same keys
 * back and builds a Status with device type ANDROID and the current FCM token. It sends that
 * Status through the push repository. The keys written and read must match exactly, or doWork
 * falls back to its defaults.
 */
package pl.quamerio.push.service

import android.content.Context
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import kotlinx.coroutines.runBlocking
import pl.quamerio.push.di.quamerio
import pl.quamerio.push.fcm.action.ActionId
import pl.quamerio.push.provider.FirebaseTokenProvider
import pl.quamerio.push.service.model.Device
import pl.quamerio.push.service.model.Status

/**
 * Worker that sends a push status report
 */
internal class PushStatusWorker(
    private val context: Context,
    private val workerParams: WorkerParameters
) : Worker(context, workerParams) {

    override fun doWork(): Result {
        workerParams.inputData.let { inputData ->
            val pushId = inputData.getString("quamerio-extra-push-id")
            // The fallback is the current Unix time in whole seconds: integer division drops the
            // milliseconds, so 12345 ms gives 12.
            val occurredAt = inputData.getLong(
                "quamerio-extra-occurred-at",
                System.currentTimeMillis() / 1000L
            )

            // valueOf throws on a name that is not a ReportPushStatus. enqueueRequest stores
            // status.name, so that value always reads back.
            val status = inputData.getString("quamerio-extra-status")
                ?.let { Status.ReportPushStatus.valueOf(it) }

            val details = inputData.getString("quamerio-extra-details")
            val actionId = inputData.getString("quamerio-extra-action-id")
            runBlocking {
                // Without an FCM token nothing is sent, yet doWork still returns success, so
                // WorkManager does not run it again.
                val token = FirebaseTokenProvider.getFcmToken() ?: return@runBlocking null

                // A missing push id is sent as an empty string, and a missing status as RECEIVED.
                val pcStatus = Status(
                    pushId ?: "",
                    status ?: Status.ReportPushStatus.RECEIVED,
                    Device.Type.ANDROID,
                    token,
                    occurredAt,
                    actionId,
                    details
                )
                quamerio().pushRepository.sendPushReport(pcStatus)

            }
            // The result of sendPushReport is not checked, so success is returned whether or not
            // the report went through.
            return Result.success()
        }
    }

    companion object {

        fun enqueueRequest(
            context: Context,
            pushId: String,
            status: Status.ReportPushStatus,
            occurredAt: Long,
            actionId: ActionId? = null,
            details: String? = null
        ) {
            // WorkManager holds the request until the device has a connected network before doWork
            // runs.
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            // occurredAt is stored as a Long to match getLong in doWork. A null details or action
            // id is stored as null, and getString reads it back as null.
            arrayOf(
                Pair("quamerio-extra-push-id", pushId),
                Pair("quamerio-extra-status", status.name),
                Pair("quamerio-extra-occurred-at", occurredAt),
                Pair("quamerio-extra-details", details),
                Pair("quamerio-extra-action-id", actionId?.value)
            ).fold(Data.Builder()) { builder, pair ->
                builder.put(pair.first, pair.second)
            }.build().also { data ->
                OneTimeWorkRequest.Builder(PushStatusWorker::class.java)
                    .setConstraints(constraints)
                    .setInputData(data)
                    .build().also { request ->
                        WorkManager.getInstance(context)
                            .enqueue(request)
                    }
            }
        }
    }
}
