/*
 * Assembles the notification builder for a PushMessage and makes sure its channel exists. Base
 * settings are applied first, then the color, big-text and image extenders in that order, then the
 * delete and content intents from NotificationActionHandler. Those intents are tagged
 * NOTIFICATION_SWIPE_ACTION and NOTIFICATION_CLICK_ACTION, so PushStatusWorker can tell a swipe
 * from a tap. The builder is returned unposted, and NotificationDisplayer builds and posts it.
 */
package com.jalvito.user_com_flutter_sdk.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import d7.NotificationIcons
import d7.NotificationStrings
import d7.UserComLogger
import i7.PushMessage
import app.notification.BigTextExtender
import app.notification.ColorExtender
import app.notification.ImageExtender
import java.security.SecureRandom

class NotificationFactory {
    companion object {

        fun createNotificationBuilder(
            context: Context,
            pushMessage: PushMessage,
            imageContent: String?,
            authenticated: Boolean
        ): NotificationCompat.Builder {

            UserComLogger.debug("Creating notification for push message: $pushMessage")
            // The channel id must match the one in createChannel, because on API 26 and newer a
            // notification on an unknown channel is not shown. Each pending intent gets its own
            // SecureRandom request code, so the swipe and tap intents of one notification do not
            // collide.
            val builder = NotificationCompat.Builder(
                context,
                "userComNotificationChannel"
            ).apply {
                setSmallIcon(NotificationIcons.notificationIcon)
                setContentTitle(pushMessage.title)
                setContentText(pushMessage.message)
                // Auto-cancel removes the notification on tap, and setOnlyAlertOnce keeps a
                // re-post under the same id from alerting again.
                setAutoCancel(true)
                setPriority(NotificationCompat.PRIORITY_HIGH)
                setOnlyAlertOnce(true)
                setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            }.extend(
                ColorExtender(context)
            ).extend(
                BigTextExtender(pushMessage.message)
            ).extend(
                ImageExtender(context, pushMessage, imageContent, authenticated)
            ).setDeleteIntent(
                NotificationActionHandler.createCancelPendingIntent(
                    context,
                    pushMessage,
                    SecureRandom().nextInt(),
                    "NOTIFICATION_SWIPE_ACTION"
                )
            ).setContentIntent(
                NotificationActionHandler.createActionPendingIntent(
                    context,
                    pushMessage,
                    SecureRandom().nextInt(),
                    "NOTIFICATION_CLICK_ACTION"
                )
            )
            // Runs on every build. Creating a channel that already exists leaves its importance
            // and user settings untouched, and only its name and description can change.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                createChannel(context)
            }


            UserComLogger.debug("Notification builder created: $builder")
            return builder
        }

        @RequiresApi(Build.VERSION_CODES.O)
        private fun createChannel(context: Context) {
            val channelName = context.getString(NotificationStrings.channelName)
            val channelDescription = context.getString(NotificationStrings.channelDescription)
            val channel = NotificationChannel(
                "userComNotificationChannel",
                channelName,
                NotificationManager.IMPORTANCE_HIGH
            ).apply {
                description = channelDescription
                lockscreenVisibility = NotificationCompat.VISIBILITY_PUBLIC
                enableLights(true)
                enableVibration(true)
            }

            UserComLogger.debug("Creating notification channel: $channel")
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
            notificationManager?.createNotificationChannel(channel)
        }
    }
}
