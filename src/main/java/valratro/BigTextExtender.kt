/*
 * Applies an expanded big-text style when the push message has expanded text; otherwise the
 * builder is returned unchanged.
 */
package valratro

import androidx.core.app.NotificationCompat
import app.push3.PushMessage

class BigTextExtender(
    private val pushMessage: PushMessage
): NotificationCompat.Extender {

    override fun extend(builder: NotificationCompat.Builder): NotificationCompat.Builder {
        // Push message big text style
        pushMessage.getExpandedText()?.let {
            // The builder holds one style, so this replaces any style set before it.
            builder.setStyle( NotificationCompat.BigTextStyle().bigText(it) )
        }

        return builder
    }
}
