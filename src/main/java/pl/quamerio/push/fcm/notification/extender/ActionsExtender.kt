/*
 * Adds one action button per entry in the message's action_buttons whose text is not blank and
 * whose action is set. Each button gets its own pending intent and an icon looked up by name,
 * falling back to the default icon when no name is given or the lookup yields null.
 */
package pl.quamerio.push.fcm.notification.extender

import android.content.Context
import androidx.core.app.NotificationCompat
import java.security.SecureRandom
import pl.quamerio.push.R
import pl.quamerio.push.extension.getDrawableResourceIdByName
import pl.quamerio.push.fcm.NotificationProcessor
import pl.quamerio.push.fcm.PushMessage

/**
 * Class implementing [NotificationCompat.Extender] interface to add notification actions to NotificationBuilder.
 */
internal class ActionsExtender(private val context: Context, private val notificationId: Int, private val pushMessage: PushMessage) : NotificationCompat.Extender {
    override fun extend(builder: NotificationCompat.Builder): NotificationCompat.Builder {
        if (pushMessage.has("action_buttons")) {
            // Buttons with null or blank text are dropped first; any remaining button with a null
            // action is skipped without notice.
            pushMessage.actions?.actionButton?.filter { !it.text.isNullOrBlank() }?.forEach { button ->
                button.action?.let { buttonAction ->
                    val icon = (button.icon?.let { context.getDrawableResourceIdByName(it) } ?: R.drawable.quamerio_default_icon)
                    // Each button's intent gets a fresh SecureRandom value alongside the shared
                    // notificationId.
                    val pendingIntent = NotificationProcessor.getActionPendingIntent(context, pushMessage, buttonAction, notificationId, SecureRandom().nextInt())
                    builder.addAction(icon, button.getText(context), pendingIntent)
                }
            }
        }
        return builder
    }
}
