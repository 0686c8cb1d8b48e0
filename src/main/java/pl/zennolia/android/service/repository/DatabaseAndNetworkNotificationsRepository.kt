/*
 * Gets the notification feed straight from NotificationsService and keeps notification rows in a
 * local Realm table through the krealmextensions helpers. Saving, listing and removing local rows
 * each return a Single wrapped by applyCrashlyticsInterceptor. Saving sits in the companion object
 * so it can be called without an injected instance, and the instance method delegates to it, so
 * both paths share one id scheme. Listing keeps the rows that belong to the given email or are
 * global, puts the newest first and then applies the limit.
 */
package pl.zennolia.android.service.repository

import com.vicpin.krealmextensions.delete
import com.vicpin.krealmextensions.queryAllAsSingle
import com.vicpin.krealmextensions.queryAsSingle
import com.vicpin.krealmextensions.save
import io.reactivex.Single
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton
import pl.zennolia.android.mapper.toNotificationEntity
import pl.zennolia.android.mapper.toNotificationModel
import pl.zennolia.android.persistence.model.NotificationEntity
import pl.zennolia.android.service.api.NotificationsService
import pl.zennolia.android.service.model.NotificationsResponse
import pl.zennolia.android.ui.model.NotificationModel
import pl.zennolia.android.util.applyCrashlyticsInterceptor

@Singleton
class DatabaseAndNetworkNotificationsRepository @Inject constructor(private val notificationsService: NotificationsService) : NotificationsRepository {

    companion object {
        /**
         * Builds and saves the row inside the queryAsSingle block. The block adds no condition, so
         * the emitted list holds the table's rows, and its last element is mapped to the returned
         * model. If that list were empty, last() would throw and fail the Single.
         */
        fun saveNotificationToDatabase(title: String,
                                       body: String,
                                       image: String,
                                       action: String,
                                       date: Date,
                                       userEmail: String,
                                       global: Boolean): Single<NotificationModel> {

            return queryAsSingle<NotificationEntity> {
                        // next id is one above the current maximum, or 0 for an empty table
                        val maxIndex = max("id")?.toInt()?.plus(1) ?: 0

                        // With ids 0 to 4 stored, max is 4, so the new row gets id 5.
                        NotificationEntity(maxIndex,
                                action,
                                body,
                                date,
                                global,
                                image,
                                title,
                                userEmail)
                                .save()
                    }
                            .map { it.last().toNotificationModel() }
                            .applyCrashlyticsInterceptor()
        }
    }

    override fun getNotifications(): Single<List<NotificationsResponse>> {
        return notificationsService.getNotifications()
    }

    /**
     * Delegates to the companion so injected and static callers get the same id assignment.
     */
    override fun saveNotificationToDatabase(title: String, body: String, image: String, action: String, date: Date, userEmail: String, global: Boolean): Single<NotificationModel> {
        return Companion.saveNotificationToDatabase(title, body, image, action, date, userEmail, global)
    }

    /**
     * The user's own and the global rows, newest first by date. A null limit keeps every row, and
     * a limit above the row count keeps all of them. A negative limit makes take throw, which fails
     * the Single.
     */
    override fun getNotificationsFromDatabase(userEmail: String, limit: Int?): Single<List<NotificationModel>> {
        // Filtering runs before take, so the limit counts only matching rows: with five matching
        // rows and a limit of 3, the three newest are emitted.
        return queryAllAsSingle<NotificationEntity>()
                .map { it.filter { it.global || it.userEmail == userEmail } }
                .map { it.sortedByDescending { it.date } }
                .map { it.take(limit ?: it.size) }
                .map { it.map { it.toNotificationModel() } }
                .applyCrashlyticsInterceptor()
    }

    /**
     * The delete runs inside fromCallable, so nothing is removed until the Single is subscribed.
     * It matches rows by the model's id and then emits the model it was given.
     */
    override fun removeNotificationFromDatabase(notificationModel: NotificationModel): Single<NotificationModel> {
        return Single.fromCallable {
            notificationModel.toNotificationEntity()
                    .delete { equalTo("id", notificationModel.id) }
            notificationModel
        }.applyCrashlyticsInterceptor()
    }
}
