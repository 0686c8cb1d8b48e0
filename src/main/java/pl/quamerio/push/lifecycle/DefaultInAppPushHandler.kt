/*
 * Shows a received push as an AlertDialog over the current activity and remembers each shown
 * dialog as a PushAlert so that expired ones can be closed later. handleLastPush builds and shows
 * the dialog and records it in pushAlerts. dismissExpiredLastPushes dismisses expired entries and
 * then prunes those no longer showing. Button and cancel taps fire pending intents built by
 * NotificationProcessor.
 */
package pl.quamerio.push.lifecycle

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import pl.quamerio.push.extension.isApplicationInForeground
import pl.quamerio.push.fcm.NotificationProcessor
import pl.quamerio.push.fcm.PushMessage
import pl.quamerio.push.fcm.action.Action
import pl.quamerio.push.models.PushAlert
import java.security.SecureRandom

open class DefaultInAppPushHandler : InAppPushHandler {

    private val pushAlerts: MutableList<PushAlert> = mutableListOf()

    override fun handleLastPush(activity: Activity, pushMessage: PushMessage) {
        // A destroyed or finishing activity, or an app in the background, gets no dialog, and the
        // push is not kept for later.
        if (activity.isDestroyed || activity.isFinishing || !activity.isApplicationInForeground()) {
            return
        }

        showDialog(activity, pushMessage)
    }

    override fun dismissExpiredLastPushes(activity: Activity) {
        if (activity.isDestroyed || activity.isFinishing || !activity.isApplicationInForeground()) {
            return
        }

        // Expired alerts are dismissed before the list is pruned, so pruning sees their updated
        // state.
        pushAlerts.forEach { alert ->
            if (alert.isExpired(System.currentTimeMillis())) {
                alert.dismiss()
            }
        }
        // Keep only alerts that are still visible, so they can be dismissed once expired
        pushAlerts.removeAll { !it.isShowing() }
    }

    private fun showDialog(activity: Activity, pushMessage: PushMessage) {
        val builder: AlertDialog.Builder = AlertDialog.Builder(activity)
            .setTitle(pushMessage.title)
            .setMessage(pushMessage.body)
            .setOnCancelListener { sendCancelActionIntent(activity, pushMessage) }

        // With no actionButton list and an action present, OK sends that action and Cancel sends
        // the cancel intent. With neither, OK only sends the cancel intent. A non-empty list skips
        // both branches.
        if (pushMessage.actions?.actionButton.isNullOrEmpty() && pushMessage.action != null) {
            val action = pushMessage.action!!
            builder.setPositiveButton(android.R.string.ok) { _, _ ->
                sendActionIntent(builder.context, pushMessage, action)
            }
            builder.setNegativeButton(android.R.string.cancel) { _, _ ->
                sendCancelActionIntent(builder.context, pushMessage)
            }
        } else if (pushMessage.actions?.actionButton.isNullOrEmpty()) {
            builder.setPositiveButton(android.R.string.ok) { _, _ ->
                sendCancelActionIntent(builder.context, pushMessage)
            }
        }

        // Index 0 becomes the negative button and index 1 the positive one; further entries are
        // ignored. For example, a one-entry list gives only a negative button, and a button with a
        // null action just closes the dialog.
        pushMessage.actions?.actionButton?.let { actionButtons ->
            actionButtons.getOrNull(0)?.let { negativeButton ->
                builder.setNegativeButton(negativeButton.text) { _, _ ->
                    negativeButton.action?.let {
                        sendActionIntent(activity, pushMessage, it)
                    }
                }
            }

            actionButtons.getOrNull(1)?.let { positiveButton ->
                builder.setPositiveButton(positiveButton.text) { _, _ ->
                    positiveButton.action?.let {
                        sendActionIntent(activity, pushMessage, it)
                    }
                }
            }
        }
        val alertDialog = builder.show()

        pushAlerts.add(PushAlert(pushMessage, alertDialog))
    }

    private fun sendActionIntent(context: Context, pushMessage: PushMessage, action: Action) {
        // A fresh random request code per tap keeps the pending intents for different taps from
        // matching one another.
        val secureRandom = SecureRandom()
        NotificationProcessor.getActionPendingIntent(
            context,
            pushMessage,
            action,
            requestCode = secureRandom.nextInt()
        ).send()
    }

    private fun sendCancelActionIntent(context: Context, pushMessage: PushMessage) {
        var secureRandom = SecureRandom()
        NotificationProcessor.getCancelPendingIntent(
            context,
            pushMessage,
            secureRandom.nextInt(),
            "DIALOG_DISMISS_ACTION"
        ).send()
    }
}
