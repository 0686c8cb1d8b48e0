/*
 * Declares notification access in two forms. getNotifications fetches NotificationsResponse items,
 * while the save, read and remove methods work on NotificationModel records tied to a userEmail,
 * with a nullable limit on reads.
 */
package pl.zennolia.android.service.repository

import io.reactivex.Single
import java.util.Date
import pl.zennolia.android.service.model.NotificationsResponse
import pl.zennolia.android.ui.model.NotificationModel

interface NotificationsRepository {

    fun getNotifications(): Single<List<NotificationsResponse>>

    fun saveNotificationToDatabase(
        title: String,
        body: String,
        image: String,
        action: String,
        date: Date,
        userEmail: String,
        global: Boolean
    ): Single<NotificationModel>

    fun getNotificationsFromDatabase(userEmail: String, limit: Int?): Single<List<NotificationModel>>

    fun removeNotificationFromDatabase(notificationModel: NotificationModel): Single<NotificationModel>
}
