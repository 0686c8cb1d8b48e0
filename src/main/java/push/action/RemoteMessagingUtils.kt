/*
 * Reads an app flag resource and forwards a received Firebase message to the components named in a
 * string-array resource. readBooleanResource turns any lookup failure into null.
 * broadcastRemoteMessage starts each listed class as an activity in the app's own package, and the
 * message is attached to each one.
 */
package push.action

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import com.google.firebase.messaging.RemoteMessage
import core.FlagResources
import core.Logger
import core.MessageResources

internal class RemoteMessagingUtils {
    companion object {

        fun readBooleanResource(context: Context): Boolean? {
            return runCatching {
                // Any failure, such as a missing resource, gives null rather than false.
                context.resources.getBoolean(FlagResources.REMOTE_MESSAGING_FLAG)
            }.getOrNull()
        }

        // Starts every component listed in the resource array with the received message attached.
        fun broadcastRemoteMessage(context: Context, remoteMessage: RemoteMessage) {
            try {
                Logger.logInfo(
                    "RemoteMessagingUtils ${
                        context.applicationContext.resources.getStringArray(
                            MessageResources.RECEIVER_SERVICES
                        )
                    } "
                )
                // Each entry is taken as a class name in the app's package, and an empty array
                // starts nothing.
                context.applicationContext.resources.getStringArray(MessageResources.RECEIVER_SERVICES)
                    .forEach { receiver ->
                        val intent =
                            Intent().apply {
                                action = "pl.quamerio.push.REMOTE_MESSAGE_RECEIVED"
                                putExtra("extra-remote-message", remoteMessage)
                                // NEW_TASK is needed because the start goes through the
                                // application context, not an Activity.
                                this.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                this.component = ComponentName(
                                    context.applicationContext.packageName,
                                    receiver
                                )
                            }
                        context.applicationContext.startActivity(
                            intent
                        )
                    }
            } catch (exception: Throwable) {
                // The try covers the whole loop, so a failure on one receiver, such as an
                // unresolvable class, skips the receivers after it, and the error is only printed.
                exception.printStackTrace()
            }
        }
    }
}
