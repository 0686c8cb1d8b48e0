/*
 * Receives a relayed remote message through an activity intent, rebuilds a local notification from
 * its data payload and closes itself at once. onCreate reads the RemoteMessage parcel, checks the
 * payload with PushPayloadParser, wraps the data in a PushMessage and hands it to
 * NotificationDisplayer with authenticated set to false. Any exception is logged instead of
 * crashing the activity.
 */
package com.jalvito.user_com_flutter_sdk

import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.jalvito.user_com_flutter_sdk.notification.NotificationDisplayer
import com.google.firebase.messaging.RemoteMessage
import d7.UserComLogger
import i7.PushMessage
import uf.PushPayloadParser

class UserComActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        UserComLogger.debug("UserComActivity onCreate")
        runCatching {
            if (intent?.action == "pl.quamerio.push.REMOTE_MESSAGE_RECEIVED") {
                // API 33 and newer take the typed getParcelableExtra overload; the untyped one is
                // deprecated there but is the only one available below it.
                val remoteMessage = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getParcelableExtra("extra-remote-message", RemoteMessage::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    intent.getParcelableExtra<RemoteMessage>("extra-remote-message")
                }
                remoteMessage?.let {
                    UserComLogger.debug("UserComActivity received remote message: ${it.data}")
                    // Only payloads the parser accepts are shown; a null result drops the message,
                    // though its data was already logged above.
                    if (PushPayloadParser.parse(it.data) != null) {
                        val pushMessage = PushMessage(it.data)
                        val imageUrl = it.notification?.imageUrl?.toString()
                        NotificationDisplayer.show(applicationContext, pushMessage, imageUrl, false)
                    }
                }
            }
        }.onFailure {
            UserComLogger.error(
                "UserComActivity failed to process remote message: ${intent.dataString}\nError: ${
                    it.stackTraceToString()
                }"
            )
       }
        // Runs whether processing succeeded or failed, so the activity never stays on screen.
        finish()
    }
}
