/*
 * Adds an expandable big-text style when the message carries expanded text and otherwise leaves
 * the builder unchanged.
 */
package pl.quamerio.push.fcm.notification.extender

import androidx.core.app.NotificationCompat
import pl.quamerio.push.fcm.PushMessage

internal class TextExtender(private val pushMessage: PushMessage) : NotificationCompat.Extender {
    override fun extend(builder: NotificationCompat.Builder): NotificationCompat.Builder {
        // This replaces any style set earlier on the same builder, such as a big picture.
        pushMessage.expandText?.let { expandText ->
            builder.setStyle(NotificationCompat.BigTextStyle().bigText(expandText))
        }
        return builder
    }
}
