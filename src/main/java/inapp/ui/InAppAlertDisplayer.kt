/*
 * Shows each in-app push as a native dialog and keeps a list of the open dialogs so they can be
 * closed later. showPushAlert builds the dialog, and its buttons or cancel listener fire action or
 * dismiss intents through NotificationHandler. dismissAlerts closes the dialogs that are due and
 * drops dismissed entries from the list. Both entry points do nothing unless the activity is alive
 * and the app is in the foreground.
 */
package inapp.ui

import push.action.Action
import alert.PushAlert
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import app.push3.NotificationHandler
import app.push3.PushMessage
import app.util.AndroidContextUtils
import java.security.SecureRandom

/**
 * An implementation of [AlertDisplayer] for displaying in-app push message as a dialog.
 */
internal open class InAppAlertDisplayer : AlertDisplayer {

    /**
     * Open dialogs in the order they were shown. Entries are added only by showDialog and removed
     * only by dismissAlerts.
     */
    private val alerts: MutableList<PushAlert> = ArrayList()

    /**
     * Each call makes a new SecureRandom and uses a random request code for the action intent.
     */
    private fun sendPushAction(context: Context, pushMessage: PushMessage, action: Action) {
        val random = SecureRandom()
        NotificationHandler
            .createActionIntent(context, pushMessage, action, requestCode = random.nextInt())
            .send()
    }

    /**
     * The dismiss intent is tagged "DIALOG_DISMISS_ACTION" and uses a random request code, just as
     * sendPushAction does.
     */
    private fun sendDismissAction(context: Context, pushMessage: PushMessage) {
        val random = SecureRandom()
        NotificationHandler
            .createCancelIntent(context, pushMessage, random.nextInt(), "DIALOG_DISMISS_ACTION")
            .send()
    }

    /**
     * Display an in-app push as a dialog
     */
    private fun showDialog(activity: Activity, pushMessage: PushMessage) {
        // The cancel listener covers back presses and outside touches. Button clicks do not
        // trigger it, so each button sends its own intent.
        val builder = AlertDialog.Builder(activity)
            .setTitle(pushMessage.title)
            .setMessage(pushMessage.body)
            .setOnCancelListener { sendDismissAction(activity, pushMessage) }

        // With no custom buttons, a push that has an action gets OK (run the action) and Cancel
        // (dismiss). A push without an action gets only OK, which dismisses.
        if (pushMessage.actionButtons?.actionButtons.isNullOrEmpty()) {
            val action = pushMessage.action
            if (action != null) {
                builder.setPositiveButton(android.R.string.ok) { _, _ ->
                    sendPushAction(builder.context, pushMessage, action)
                }

                builder.setNegativeButton(android.R.string.cancel) { _, _ ->
                    sendDismissAction(builder.context, pushMessage)
                }
            } else {
                builder.setPositiveButton(android.R.string.ok) { _, _ ->
                    sendDismissAction(context = builder.context, pushMessage)
                }
            }
        }

        // With custom buttons, the first goes in the negative slot and the second in the positive
        // slot. Any buttons after the second are ignored. A button with a null action just closes
        // the dialog and sends nothing.
        pushMessage.actionButtons?.actionButtons?.let { buttons ->
            buttons.getOrNull(0)?.let { button ->
                builder.setNegativeButton(button.text) { _, _ ->
                    button.action?.let { action -> sendPushAction(activity, pushMessage, action) }
                }
            }

            buttons.getOrNull(1)?.let { button ->
                builder.setPositiveButton(button.text) { _, _ ->
                    button.action?.let { action -> sendPushAction(activity, pushMessage, action) }
                }
            }
        }

        val dialog = builder.show()
        alerts.add(
            PushAlert(pushMessage, dialog)
        )
    }

    override fun showPushAlert(activity: Activity, push: PushMessage) {
        if (!activity.isDestroyed && !activity.isFinishing && AndroidContextUtils.isAppInForeground(activity)) {
            showDialog(activity, push)
        }
    }

    /**
     * Pruning runs after the loop, so the list is never changed while it is being iterated.
     */
    override fun dismissAlerts(activity: Activity) {
        if (!activity.isDestroyed && !activity.isFinishing && AndroidContextUtils.isAppInForeground(activity)) {
            for (pushAlert in alerts) {
                if (pushAlert.isDue(System.currentTimeMillis())) {
                    pushAlert.dismiss()
                }
            }

            // This removes every entry whose isDismissed is true, not only the entries dismissed
            // in the loop above.
            alerts.removeAll { pushAlert -> pushAlert.isDismissed() }
        }
    }
}
