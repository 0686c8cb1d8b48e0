/*
 * Event that carries a notification model that has just been received.
 */
package pl.zennolia.android.util

import pl.zennolia.android.ui.model.NotificationModel

class NotificationReceivedEvent(notification: NotificationModel) {
    val notification: NotificationModel = notification
}
