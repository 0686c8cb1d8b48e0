/*
 * Tints a notification with a color resource looked up by a fixed name; without that resource the
 * builder keeps its color.
 */
package app.notification

import android.content.Context
import androidx.core.app.NotificationCompat
import utils.ResourceLookup

internal class ColorExtender(
    private val context: Context
) : NotificationCompat.Extender {

    private val colorKeyName = "quamerio_notification_color"

    override fun extend(builder: NotificationCompat.Builder): NotificationCompat.Builder {
        val colorRes = ResourceLookup.getColor(context, colorKeyName)
        // A missing resource lookup yields null, so the color stays unset.
        if (colorRes != null) {
            builder.setColor(colorRes)
        }
        return builder
    }
}
