/*
 * Event that carries the integer id of a notification that was removed.
 */
package pl.zennolia.android.util

class NotificationRemovedEvent(id: Int) {
    val id: Int = id
}
