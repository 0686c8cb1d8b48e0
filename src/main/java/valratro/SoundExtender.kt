/*
 * Sets the notification sound to a raw resource named in the push message. It falls back to the
 * system default notification sound when no name is given or the name does not resolve.
 */
package valratro

import android.content.Context
import android.media.RingtoneManager
import androidx.core.app.NotificationCompat
import app.push3.PushMessage
import app.util.AndroidContextUtils

class SoundExtender(
    private val context: Context,
    private val pushMessage: PushMessage
): NotificationCompat.Extender {

    override fun extend(builder: NotificationCompat.Builder): NotificationCompat.Builder {
        // Both branches call setSound, so every path replaces the builder's sound, even when the
        // message names none.
        pushMessage.sound?.let { sound ->
            builder.setSound(AndroidContextUtils.getRawResourceUri(context, sound)
                ?: RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))

        } ?: run {
            builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
        }

        return builder
    }
}
