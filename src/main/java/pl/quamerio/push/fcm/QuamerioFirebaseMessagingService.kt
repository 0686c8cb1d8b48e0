package pl.quamerio.push.fcm

import android.content.Intent
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import pl.quamerio.push.extension.mapToJson
import pl.quamerio.push.fcm.notification.QuamerioNotification
import pl.quamerio.push.service.RegisterDeviceService

open class QuamerioFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Dispatch message to the parent application through an [Intent].
     */
    private fun sendPushBroadcast(pushMessage: PushMessage) {
        val broadcastIntent = Intent().apply {
            action = "pl.quamerio.push.fcm.PUSH_ACTION"
            setPackage(packageName)
            putExtra("pl.quamerio.push.fcm.EXTRA_PUSH_MESSAGE", pushMessage.data.mapToJson())
        }
        sendBroadcast(broadcastIntent)
    }

    /**
     * Overriden so that we can capture remote messages and broadcast them.
     */
    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        // Messages without an id and a title are dropped with no notification or broadcast.
        QuamerioNotification.providePushMessage(message)?.let { pushMessage ->
            onPushMessageReceived(pushMessage)
            // Sent after onPushMessageReceived, so overriding handling runs before the broadcast.
            sendPushBroadcast(pushMessage)
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // The token itself is not passed on; only a registration job is queued.
        RegisterDeviceService.enqueueRequest(applicationContext)
    }

    /**
     * Override this method to define a custom behaviour for notification or any other action suited for a push event.
     */
    open fun onPushMessageReceived(pushMessage: PushMessage) {
        QuamerioNotification.handlePushMessage(applicationContext, pushMessage)
    }

    companion object {
    }
}
