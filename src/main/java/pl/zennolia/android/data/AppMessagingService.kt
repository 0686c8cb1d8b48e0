/*
 * Messaging service that first lets the inherited code handle a push message and then schedules a
 * record of it. The record holds the title, body, image, the action data entry and the current
 * time, with absent values passed as empty strings.
 */
package pl.zennolia.android.data

import android.annotation.SuppressLint
import notify.NotificationScheduler
import app.push3.PushMessage
import pl.quamerio.push.fcm.QuamerioFirebaseMessagingService
import java.util.Date

@SuppressLint("MissingFirebaseInstanceTokenRefresh")
class AppMessagingService: QuamerioFirebaseMessagingService() {
    private fun saveNotification(pushMessage: PushMessage) {
        NotificationScheduler().schedule(
            pushMessage.title ?: "",
            pushMessage.body ?: "",
            pushMessage.image ?: "",
            pushMessage.dataMap["action"] ?: "",
            Date(),
        )
    }

    override fun handlePushMessage(pushMessage: PushMessage) {
        // Base handling runs first, so scheduling happens only if it returns normally.
        super.handlePushMessage(pushMessage)
        saveNotification(pushMessage)
    }
}
