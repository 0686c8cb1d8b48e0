/*
 * Sets the notification sound from the message's sound name, resolved as a raw resource URI, and
 * falls back to the system default notification sound.
 */
package pl.quamerio.push.fcm.notification.extender

import android.content.Context
import android.media.RingtoneManager
import androidx.core.app.NotificationCompat
import pl.quamerio.push.extension.getRawResourceUriByName
import pl.quamerio.push.fcm.PushMessage

internal class SoundExtender(
    private val context: Context,
    private val pushMessage: PushMessage
) : NotificationCompat.Extender {
    override fun extend(builder: NotificationCompat.Builder): NotificationCompat.Builder {
        pushMessage.sound?.let {
            val soundUri = context.getRawResourceUriByName(it)
            // A name that resolves to no resource also falls back to the default, so a sound is
            // always set.
            builder.setSound(soundUri ?: RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
        } ?: builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
        return builder
    }
}
