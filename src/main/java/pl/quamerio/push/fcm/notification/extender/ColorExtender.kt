/*
 * Sets the notification's accent color from a color resource looked up by name, and leaves the
 * builder unchanged when that lookup yields null.
 */
package pl.quamerio.push.fcm.notification.extender

import android.content.Context
import androidx.core.app.NotificationCompat
import pl.quamerio.push.extension.getColorResourceByName

/**
 * Class implementing [NotificationCompat.Extender] interface to set dedicated notification color.
 */
internal class ColorExtender(private val context: Context) : NotificationCompat.Extender {

    /**
     * Resource name, resolved again on each extend call.
     */
    private val notificationColorResourceName = "quamerio_notification_color"

    override fun extend(builder: NotificationCompat.Builder): NotificationCompat.Builder {
        context.getColorResourceByName(notificationColorResourceName)?.let {
            builder.setColor(it)
        }
        return builder
    }
}
