/*
 * Adds notification action buttons from a push message that carries the action_buttons key. An
 * entry gets a button only if its text is non-blank and it has an action. Each button gets its own
 * pending intent from the notification handler's intent factory.
 */
package valratro

import android.content.Context
import androidx.core.app.NotificationCompat
import app.push3.NotificationHandler
import app.push3.PushMessage
import res.R
import app.util.AndroidContextUtils
import java.security.SecureRandom

class ActionButtonsExtender(
    private val context: Context,
    private val notificationId: Int,
    private val pushMessage: PushMessage
): NotificationCompat.Extender {

    override fun extend(builder: NotificationCompat.Builder): NotificationCompat.Builder {
        if (pushMessage.hasKey("action_buttons")) {
            // The result of map is thrown away; map runs only for the addAction side effect, and
            // entries with a null action are silently skipped.
            pushMessage.actionButtons?.actionButtons
                ?.filter { !it.text.isNullOrBlank() }
                ?.map {
                    it.action?.let { action ->
                        val requestCode = SecureRandom().nextInt()
                        // A transparent pixel is used when no icon is named or the name does not
                        // resolve to a drawable.
                        val icon = it.icon?.let { icon -> AndroidContextUtils.findDrawableResourceId(context, icon) }
                            ?: R.drawable.transparent_pixel

                        val pendingIntent = NotificationHandler.intentFactory.createPendingIntent(context, pushMessage, action, notificationId, requestCode)
                        builder.addAction(icon, it.getLocalizedText(context), pendingIntent)
                    }
                }
        }
        return builder
    }
}
