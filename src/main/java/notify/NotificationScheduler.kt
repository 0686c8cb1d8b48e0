/*
 * Schedules local notifications by inserting them into NotificationStore, clears them all, and
 * exposes the stored list as a stream of display items.
 */
package notify

import mapper.NotificationItemMapper
import model.NotificationItem
import pl.zennolia.android.persistence.model.LocalNotification
import reactive.EventStream
import store.NotificationStore
import threading.observeOnMain
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class NotificationScheduler {

    fun schedule(title: String, body: String, image: String, action: String, date: Date) {
        // The date is stored as text in the formatter's default time zone, with the US locale
        // keeping the digits in fixed form.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        val dateString = dateFormat.format(date)
        val notification = LocalNotification(
            title = title,
            body = body,
            image = image,
            action = action,
            date = dateString
        )
        NotificationStore.insert(notification)
    }

    fun cancelAll() {
        NotificationStore.clear()
    }

    /**
     * Each emitted list is moved to the main thread, and then each element is mapped to an item.
     */
    fun observeNotifications(): EventStream<List<NotificationItem>> =
        NotificationStore.observeAll()
            .observeOnMain()
            .map { it.map(NotificationItemMapper::toItem) }

}
