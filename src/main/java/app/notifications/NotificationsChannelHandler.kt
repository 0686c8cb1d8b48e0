/*
 * Serves a Flutter method channel that lists and clears scheduled notifications. register attaches
 * a new handler to the channel on the given messenger. onMethodCall matches on the full method
 * name, builds a new NotificationScheduler for that call, and answers through the
 * MethodChannel.Result.
 */
package app.notifications

import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import kotlinx.serialization.json.Json
import notification.Notification
import notify.NotificationScheduler
import reactive.subscribeBy

class NotificationsChannelHandler : MethodChannel.MethodCallHandler {

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        when (call.method) {
            "pl.zennolia.app.channel.notifications.getNotifications" -> NotificationScheduler()
                .observeNotifications()
                .subscribeBy(
                    { error ->
                        error.printStackTrace()
                        // On failure the trace is printed and Dart gets error code
                        // "getNotifications" with the throwable's message and no details.
                        result.error("getNotifications", error.message, null)
                    }
                ) {
                    // Each notification is encoded to its own JSON string, so Dart receives a list
                    // of strings to decode one by one.
                    result.success(it.map { notification ->
                        Json.encodeToString(Notification.serializer(), notification)
                    })
                }
            "pl.zennolia.app.channel.notifications.removeAllNotifications" -> NotificationScheduler().cancelAll()
                .also {
                    // The null reply is sent only after cancelAll() has returned, because also
                    // runs after the call.
                    result.success(null)
                }
        }
    }

    companion object {

        fun register(messenger: BinaryMessenger) {
            MethodChannel(
                messenger,
                "pl.zennolia.app.channel.notifications"
            ).setMethodCallHandler(
                NotificationsChannelHandler()
            )
        }
    }
}
