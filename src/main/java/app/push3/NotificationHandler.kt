/*
 * Turns a tapped or dismissed notification intent into effects, and builds the pending intents
 * that carry those extras. handleIntent cancels the notification, rebuilds the push message and
 * action from JSON extras, queues a reacted-on status and stores the last interacted message id.
 * It then picks at most one dispatch: an explicit action extra, the message's own action, or an
 * app launch. The companion writes the same extra keys that handleIntent reads, so both sides must
 * keep these key strings in step.
 */
package app.push3

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationManagerCompat
import app.di.ServiceLocator
import app.prefs.Prefs
import app.push.PushStatus
import app.util.JsonUtils
import pl.quamerio.push.fcm.NotificationCancelReceiver
import pl.quamerio.push.fcm.NotificationOpenActivity
import pl.quamerio.push.fcm.NotificationOpenActivityApiLevel22OrLower
import pl.quamerio.push.service.PushStatusWorker
import push.action.Action
import push.action.ActionLauncher

class NotificationHandler(
    private val actionProcessor: ActionLauncher
) {

    // Dismisses the notification, records the interaction and dispatches its action, if any.
    fun handleIntent(context: Context, intent: Intent?) {
        // A missing intent or extra yields 0, so notification id 0 is cancelled in that case.
        val notificationId = intent?.getIntExtra("pl.quamerio.push.fcm.extra-notification-id", 0) ?: 0
        NotificationManagerCompat.from(context)
            .cancel(notificationId)

        // Without a type extra the intent counts as a cancel, which matches neither type branch
        // below.
        val actionType = intent?.getStringExtra("pl.quamerio.push.fcm.extra-action-type")
            ?: "pl.quamerio.push.fcm.type-cancel"
        val action = intent?.getStringExtra("pl.quamerio.push.fcm.extra-action")?.let { Action.fromJson(it) }
        // The message is rebuilt from the JSON map stored under this key by createActivityIntent
        // or createCancelIntent.
        val pushMessage = intent?.getStringExtra("pl.quamerio.push.fcm.extra-push-message")?.let {
            PushMessage(JsonUtils.parseStringMap(it))
        }
        pushMessage?.let {
            // Details stay null unless the extra is present, and are passed on with the status.
            val details = intent
                ?.takeIf { it.hasExtra("pl.quamerio.push.fcm.extra-details") }
                ?.getStringExtra("pl.quamerio.push.fcm.extra-details")
            // A status is queued only when the payload has an id; the timestamp is in whole
            // seconds.
            it.id?.let { messageId ->
                PushStatusWorker.enqueueStatus(
                    context,
                    messageId,
                    PushStatus.StatusKind.REACTED_ON,
                    System.currentTimeMillis() / 1000,
                    action?.actionId,
                    details
                )
            }

            // Stored for every parsed message; a message without an id stores an empty string.
            Prefs.putString("prefs-key-last-interacted-push", it.id ?: "")
        }
        when {
            // An explicit action extra that parses wins over the type-based branch.
            intent?.hasExtra("pl.quamerio.push.fcm.extra-action") == true && action != null -> {
                ServiceLocator.instance.pushActionListener().onPushAction(context, action, pushMessage)
            }
            actionType == "pl.quamerio.push.fcm.type-action" -> {
                // Uses the message's own action when it has one; if there is no message or no
                // action, the expression is not true and the app is launched.
                if (pushMessage?.action?.let {
                        ServiceLocator.instance.pushActionListener().onPushAction(context, it, pushMessage)
                        true
                    } != true) {
                    actionProcessor.launchApp(context, pushMessage)
                }
            }
            else -> {
                // nothing
            }
        }
    }

    /**
     * Builds the pending intents whose extras handleIntent reads back later.
     */
    companion object PendingIntentFactory {
        private val legacyActivityClass: Class<*> = NotificationOpenActivityApiLevel22OrLower::class.java
        private val activityClass: Class<*> = NotificationOpenActivity::class.java

        /**
         * FLAG_UPDATE_CURRENT replaces the extras of an existing matching pending intent instead
         * of keeping the old ones, and FLAG_IMMUTABLE stops receivers from changing them.
         */
        private val pendingIntentFlags2: Int
            get() = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE

        private fun createBaseIntent(context: Context): Intent {
            return Intent(context, NotificationHandler.activityClass)
        }

        private fun createActivityIntent(
            context: Context,
            pushMessage: PushMessage,
            details: String?
        ): Intent {
            // SINGLE_TOP with CLEAR_TOP reuses a running instance of the activity, which then
            // receives the intent through onNewIntent.
            return createBaseIntent(context)
                .putExtra("pl.quamerio.push.fcm.extra-push-message", JsonUtils.mapToJson(pushMessage.dataMap))
                .putExtra("pl.quamerio.push.fcm.extra-details", details)
                .addFlags(
                    Intent.FLAG_ACTIVITY_SINGLE_TOP or
                        Intent.FLAG_ACTIVITY_CLEAR_TOP
                )
        }

        fun createActionIntent(
            context: Context,
            pushMessage: PushMessage,
            action: Action,
            notificationId: Int? = null,
            requestCode: Int
        ): PendingIntent {
            // The action string includes the action's type and URL, so intents for different
            // actions do not compare as equal, and their pending intents stay separate even with
            // the same request code.
            val intent = createActivityIntent(context, pushMessage, null)
                .setAction("action-${action.type}-${action.url}")
                .putExtra("pl.quamerio.push.fcm.extra-action-type", "pl.quamerio.push.fcm.type-action")

            // Without an id, handleIntent later falls back to cancelling notification id 0.
            if (notificationId != null) {
                intent.putExtra("pl.quamerio.push.fcm.extra-notification-id", notificationId)
            }

            intent.putExtra("pl.quamerio.push.fcm.extra-action", Action.toJson(action))

            return PendingIntent.getActivity(context, requestCode, intent, pendingIntentFlags2)
        }

        fun createCancelIntent(
            context: Context,
            pushMessage: PushMessage,
            requestCode: Int,
            details: String?
        ): PendingIntent {
            // Marked as a cancel with no action extra, so if this intent reaches handleIntent, it
            // only cancels and records a status, without dispatching.
            val intent = Intent(context, NotificationCancelReceiver::class.java)
                .putExtra("pl.quamerio.push.fcm.extra-push-message", JsonUtils.mapToJson(pushMessage.dataMap))
                .putExtra("pl.quamerio.push.fcm.extra-action-type", "pl.quamerio.push.fcm.type-cancel")
                .putExtra("pl.quamerio.push.fcm.extra-details", details)
            return PendingIntent.getBroadcast(context, requestCode, intent, pendingIntentFlags2)
        }

        /**
         * The caller's builder receives the prepared intent and may return it or a different one;
         * the result is wrapped as it is.
         */
        fun createCustomActivityIntent(
            context: Context,
            pushMessage: PushMessage,
            requestCode: Int,
            details: String?,
            activityIntentBuilder: (PushMessage, Intent) -> Intent
        ): PendingIntent {
            val intent = createActivityIntent(context, pushMessage, details)
                .putExtra("pl.quamerio.push.fcm.extra-action-type", "pl.quamerio.push.fcm.type-action")
            return PendingIntent.getActivity(
                context,
                requestCode,
                activityIntentBuilder(pushMessage, intent),
                pendingIntentFlags2
            )
        }
    }
}
