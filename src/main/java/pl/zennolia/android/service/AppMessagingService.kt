/*
 * Stores every incoming push message as a notification record and announces it to the rest of the
 * app. The base service handles the message first. The message is then passed to the repository,
 * with a missing title, body, image or action replaced by an empty string and the date set to the
 * moment of receipt. Only after a successful save is the unread counter raised and a
 * NotificationReceivedEvent published on RxBus.
 */
package pl.zennolia.android.service

import android.content.Context
import android.content.Intent
import io.reactivex.rxkotlin.subscribeBy
import pl.zennolia.android.persistence.preferences.UserData
import pl.zennolia.android.service.repository.DatabaseAndNetworkNotificationsRepository
import pl.zennolia.android.util.NotificationReceivedEvent
import pl.zennolia.android.util.RxBus
import pl.zennolia.android.util.applySchedulers
import pl.zennolia.android.util.isTrue
import pl.quamerio.push.fcm.PushMessage
import pl.quamerio.push.fcm.QuamerioFirebaseMessagingService
import java.util.Date
import java.util.Locale

class AppMessagingService : QuamerioFirebaseMessagingService() {

    companion object {
        /**
         * Builds an explicit Intent whose target is this service class.
         */
        fun newIntent(context: Context) = Intent(context, AppMessagingService::class.java)
    }

    override fun onPushMessageReceived(pushMessage: PushMessage) {
        // The base class handling runs before the message is saved.
        super.onPushMessageReceived(pushMessage)
        savePushMessageToDatabase(pushMessage)
    }

    private fun savePushMessageToDatabase(pushMessage: PushMessage) {
        pushMessage.run {
            // The save runs asynchronously on the schedulers chosen by applySchedulers. On error
            // the stack trace is printed, the counter stays the same and no event is published. On
            // success the saved result is wrapped in the published event.
            DatabaseAndNetworkNotificationsRepository.saveNotificationToDatabase(
                title = title ?: "",
                body = body ?: "",
                image = image ?: "",
                action = data["action"] as? String ?: "",
                date = Date(),
                userEmail = UserData.email,
                // "global" custom data entry counts as set when it is "true" or "1"
                global = customData?.firstOrNull { it.key == "global" }?.value
                    ?.let { listOf("true", "1").contains(it.toLowerCase(Locale.getDefault())) }.isTrue()
            )
                .applySchedulers()
                .subscribeBy(
                    onError = { it.printStackTrace() },
                    onSuccess = {
                        UserData.incrementUnreadNotificationsCount()
                        RxBus.publish(NotificationReceivedEvent(it))
                    }
                )
        }
    }
}
