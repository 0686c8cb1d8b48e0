/*
 * Builds the pending intents attached to each notification and processes the intents they deliver
 * back. A swipe-away fires a broadcast to NotificationCancelReceiver and a tap starts
 * NotificationOpenActivity; both carry the PushMessage parcel, an action-type string and a details
 * string. handleIntent then dismisses the notification and queues a PushStatusWorker report. For
 * tap intents it also picks an ActionType from the message target and passes it to the injected
 * ActionHandler.
 */
package com.jalvito.user_com_flutter_sdk.notification

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import d7.UserComLogger
import e7.ActionHandler
import e7.ActionRequest
import e7.ActionType
import i7.PushMessage
import k7.IntentTagger

class NotificationActionHandler(
    private val defaultActionHandler: ActionHandler
) {

    companion object {
        private val legacyOpenActivityClass =
            NotificationOpenActivityApiLevel22OrLower::class.java
        private val openActivityClass = NotificationOpenActivity::class.java

        private fun createBaseIntent(context: Context) =
            Intent(context, openActivityClass)

        /**
         * handleIntent reads these extras back under the same keys. CLEAR_TOP with SINGLE_TOP lets
         * an existing NotificationOpenActivity at the top receive the intent instead of a new
         * instance being stacked.
         */
        private fun createPushIntent(
            context: Context,
            pushMessage: PushMessage,
            details: String?
        ): Intent {
            return createBaseIntent(context)
                .putExtra("com.jalvito.user_com_flutter_sdk.notification.extra-push-message", pushMessage)
                .putExtra("com.jalvito.user_com_flutter_sdk.notification.extra-details", details)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }

        fun createCancelPendingIntent(
            context: Context,
            pushMessage: PushMessage,
            requestCode: Int,
            details: String?
        ): PendingIntent {
            val baseIntent = Intent(context, NotificationCancelReceiver::class.java)
            baseIntent.let {
                it.putExtra("com.jalvito.user_com_flutter_sdk.notification.extra-push-message", pushMessage)
                it.putExtra(
                    "com.jalvito.user_com_flutter_sdk.notification.extra-action-type",
                    "com.jalvito.user_com_flutter_sdk.notification.type-cancel"
                )
                it.putExtra("com.jalvito.user_com_flutter_sdk.notification.extra-details", details)
            }
            // Callers supply the request code; NotificationFactory passes a random one per call,
            // so two notifications are unlikely to share one PendingIntent and overwrite each
            // other's extras under FLAG_UPDATE_CURRENT.
            return PendingIntent.getBroadcast(
                context,
                requestCode,
                baseIntent,
                getPendingIntentFlags()
            )
        }

        fun createActionPendingIntent(
            context: Context,
            pushMessage: PushMessage,
            requestCode: Int,
            details: String?
        ): PendingIntent {
            val baseIntent = createPushIntent(context, pushMessage, details)
            baseIntent.let {
                it.putExtra(
                    "com.jalvito.user_com_flutter_sdk.notification.extra-action-type",
                    "com.jalvito.user_com_flutter_sdk.notification.type-action"
                )
                IntentTagger.tag(it, pushMessage.id)
            }
            return PendingIntent.getActivity(
                context,
                requestCode,
                baseIntent,
                getPendingIntentFlags()
            )
        }

        /**
         * FLAG_IMMUTABLE keeps the receiving side from altering the extras and is required when
         * targeting API 31 or higher. FLAG_UPDATE_CURRENT replaces the extras of a matching
         * existing PendingIntent.
         */
        private fun getPendingIntentFlags() =
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    }

    fun handleIntent(context: Context, intent: Intent?) {
        UserComLogger.debug("Processing notification intent: $intent")
        // Falls back to id 0 when the extra or the intent itself is missing; the cancel below runs
        // either way.
        val notificationId = intent?.getIntExtra(
            "com.jalvito.user_com_flutter_sdk.notification.extra-notification-id",
            0
        ) ?: 0
        NotificationManagerCompat.from(context).cancel(notificationId)
        // An intent without an action type is treated as a cancel, so it can be reported but opens
        // nothing.
        val type = intent?.getStringExtra("com.jalvito.user_com_flutter_sdk.notification.extra-action-type")
            ?: "com.jalvito.user_com_flutter_sdk.notification.type-cancel"
        val pushMessage = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent?.getParcelableExtra(
                "com.jalvito.user_com_flutter_sdk.notification.extra-push-message",
                PushMessage::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            intent?.getParcelableExtra<PushMessage>("com.jalvito.user_com_flutter_sdk.notification.extra-push-message")
        }

        // Without a parcelled message nothing is reported. The timestamp is taken here, before the
        // worker waits for network, and details carries the swipe or click tag that
        // PushStatusWorker maps to an event.
        pushMessage?.let {
            val details = intent?.getStringExtra("com.jalvito.user_com_flutter_sdk.notification.extra-details")
            PushStatusWorker.enqueue(context, pushMessage, System.currentTimeMillis(), details)
            UserComLogger.debug("PushStatusWorker enqueued for push message: $pushMessage")
        }

        if (type == "com.jalvito.user_com_flutter_sdk.notification.type-action") {
            val actionType: ActionType
            val target = pushMessage?.target
            if (target != null && target != "None") {
                actionType = if (target.startsWith("www.") || target.startsWith("http://") || target.startsWith("https://")) {
                    ActionType.OPEN_URL
                } else {
                    ActionType.OPEN_DEEPLINK
                }
            } else {
                actionType = ActionType.OPEN_APP
            }
            val actionRequest = ActionRequest(actionType, pushMessage?.target)
            defaultActionHandler.execute(context, actionRequest, pushMessage)
        }
    }
}
