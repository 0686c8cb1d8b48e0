/*
 * Posts notifications built by NotificationFactory. The notification id is the PushMessage hash
 * code, so posting an equal message again replaces the existing entry rather than adding one.
 * showWithLog logs the message first and always passes authenticated as true, while show lets the
 * caller choose.
 */
package com.jalvito.user_com_flutter_sdk.notification

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import d7.UserComLogger
import i7.PushMessage

class NotificationDisplayer {
    companion object {
        fun show(
            context: Context,
            pushMessage: PushMessage,
            imageContent: String?,
            authenticated: Boolean
        ) {
            val notificationManager = NotificationManagerCompat.from(context)
            val notification =
                NotificationFactory.createNotificationBuilder(
                    context,
                    pushMessage,
                    imageContent,
                    authenticated
                )
            notificationManager.notify(pushMessage.hashCode(), notification.build())
        }

        fun showWithLog(context: Context, pushMessage: PushMessage, imageContent: String?) {
            UserComLogger.debug(pushMessage.toString())
            show(context, pushMessage, imageContent, true)
        }
    }
}
