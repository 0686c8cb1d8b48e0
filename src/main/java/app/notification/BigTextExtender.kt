/*
 * Applies an expanded big-text style to a notification builder when text is present; with null
 * text the builder is returned unchanged.
 */
package app.notification

import androidx.core.app.NotificationCompat

internal class BigTextExtender(
    private val text: String?
) : NotificationCompat.Extender {

    override fun extend(builder: NotificationCompat.Builder): NotificationCompat.Builder {
        // Null skips the style and keeps the builder's current style.
        if (text != null) {
            builder.setStyle(
                NotificationCompat.BigTextStyle().bigText(text)
            )
        }
        return builder
    }
}
