/*
 * Colors the notification with a color resource looked up by name at runtime. If the app defines
 * no resource with that name, the default color is kept.
 */
package valratro

import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import app.util.AndroidContextUtils

/**
 * Zmiana kolorka notyfiki
 */
class ColorExtender(private val context: Context): NotificationCompat.Extender {
    private val colorResName = "quamerio_notification_color"

    override fun extend(builder: NotificationCompat.Builder): NotificationCompat.Builder {
        // The name is turned into a resource id first; a null id skips the color change.
        AndroidContextUtils.findColorResourceId(context, colorResName)?.let {
            builder.color = ContextCompat.getColor(context, it)
        }
        return builder
    }
}
