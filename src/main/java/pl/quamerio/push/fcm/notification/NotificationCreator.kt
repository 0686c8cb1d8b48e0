/*
 * Builds the NotificationCompat.Builder for one push message. Base fields come from the message,
 * then five extenders add actions, color, text, image and sound, and delete and click intents are
 * attached. On Android O and later, the default channel that the builder names is registered
 * before the builder is returned, so the caller can build and post it at once. The caller chooses
 * the notification id.
 */
package pl.quamerio.push.fcm.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationCompat.PRIORITY_DEFAULT
import java.security.SecureRandom
import pl.quamerio.push.R
import pl.quamerio.push.di.quamerio
import pl.quamerio.push.extension.toEnumOrDefault
import pl.quamerio.push.fcm.NotificationProcessor
import pl.quamerio.push.fcm.PushMessage
import pl.quamerio.push.fcm.notification.extender.ActionsExtender
import pl.quamerio.push.fcm.notification.extender.ColorExtender
import pl.quamerio.push.fcm.notification.extender.ImageExtender
import pl.quamerio.push.fcm.notification.extender.SoundExtender
import pl.quamerio.push.fcm.notification.extender.TextExtender
import pl.quamerio.push.service.model.Visibility

/**
 * Class wrapping a notification builder logic.
 */
internal class NotificationCreator {
    companion object {
        /**
         * Channel id given to every builder and to the channel registered in createDefaultChannel.
         * Both must match, or on O and later the notification targets a channel that was never
         * created.
         */
        private const val DEFAULT_NOTIFICATION_CHANNEL_ID = "pl.quamerio.push.default_channel_id"

        /**
         * silentUpdate reaches only ImageExtender, and notificationId reaches only
         * ActionsExtender.
         */
        fun create(context: Context, notificationId: Int, pushMessage: PushMessage, silentUpdate: Boolean): NotificationCompat.Builder {
            val builder = NotificationCompat.Builder(context, DEFAULT_NOTIFICATION_CHANNEL_ID)
                    .setSmallIcon(R.drawable.quamerio_default_icon)
                    .setContentTitle(pushMessage.title)
                    .setContentText(pushMessage.body)
                    .setAutoCancel(true)
                    .setPriority(PRIORITY_DEFAULT)
                    .setVisibility(toEnumOrDefault(Visibility::class.java, pushMessage.lockScreenVisibility, Visibility.PUBLIC).androidValue)
                    .setOnlyAlertOnce(true)
                    .extend(ActionsExtender(context, notificationId, pushMessage))
                    .extend(ColorExtender(context))
                    .extend(TextExtender(pushMessage))
                    .extend(ImageExtender(context, pushMessage, silentUpdate))
                    .extend(SoundExtender(context, pushMessage))
                    .setDeleteIntent(NotificationProcessor.getCancelPendingIntent(context, pushMessage, SecureRandom().nextInt(), "NOTIFICATION_SWIPE_ACTION"))
                    .setContentIntent(NotificationProcessor.getPendingIntent(context, pushMessage, SecureRandom().nextInt(), "NOTIFICATION_CLICK_ACTION", quamerio().notificationActivityIntentBuilder))
            // Channels exist only from API 26; below that, the channel id on the builder is
            // ignored.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                createDefaultChannel(context)
            }
            return builder
        }

        @RequiresApi(Build.VERSION_CODES.O)
        private fun createDefaultChannel(context: Context) {
            val name = context.getString(R.string.quamerio_default_channel_name)
            val description = context.getString(R.string.quamerio_default_channel_description)
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val channel = NotificationChannel(DEFAULT_NOTIFICATION_CHANNEL_ID, name, importance)
            channel.description = description

            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
            notificationManager?.createNotificationChannel(channel)
        }
    }
}
