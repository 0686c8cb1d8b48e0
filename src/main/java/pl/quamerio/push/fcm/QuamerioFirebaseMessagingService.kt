package pl.quamerio.push.fcm

import android.content.Intent
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import fcm.PushNotificationHelper
import push.action.RemoteMessagingUtils
import app.push3.PushMessage
import pl.quamerio.push.service.RegisterDeviceService
import app.util.JsonUtils

open class QuamerioFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Dispatch message to the parent application through an [Intent].
     */
    private fun sendPushBroadcast(pushMessage: PushMessage) {
        val broadcastIntent = Intent().apply {
            action = "pl.quamerio.push.fcm.PUSH_ACTION"
            putExtra("pl.quamerio.push.fcm.EXTRA_PUSH_MESSAGE", JsonUtils.mapToJson(pushMessage.dataMap))
        }
        sendBroadcast(broadcastIntent)
    }

    /**
     * Overriden so that we can capture remote messages and broadcast them.
     */
    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        // Local handling is skipped only when the resource reads false and the helper does not
        // claim the message itself.
        val shouldBypass =
            RemoteMessagingUtils.readBooleanResource(applicationContext) == false && !PushNotificationHelper.isLocallyHandled(message)
        if(shouldBypass) {
            RemoteMessagingUtils.broadcastRemoteMessage(applicationContext, message)
        } else {
            // Messages the helper cannot convert are dropped with no notification or broadcast.
            PushNotificationHelper.toPushMessage(message)?.let { pushMessage ->
                handlePushMessage(pushMessage)
                // Sent after handlePushMessage, so overriding handling runs before the broadcast.
                sendPushBroadcast(pushMessage)
            }
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // The token itself is not passed on; only a registration job is queued.
        RegisterDeviceService.enqueue(applicationContext)
    }

    /**
     * Override this method to define a custom behaviour for notification or any other action suited for a push event.
     */
    open fun handlePushMessage(pushMessage: PushMessage) {
        PushNotificationHelper.showNotification(applicationContext, pushMessage)
    }

    companion object {
    }
}
