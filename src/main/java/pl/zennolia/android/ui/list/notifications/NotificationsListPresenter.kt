/*
 * Reads the user's notifications from the local database through the repository, capped at a fixed
 * count, and delivers them to the attached view.
 */
package pl.zennolia.android.ui.list.notifications

import io.reactivex.rxkotlin.subscribeBy
import pl.zennolia.android.service.repository.NotificationsRepository
import pl.zennolia.android.ui.base.BasePresenter
import pl.zennolia.android.util.applySchedulers
import javax.inject.Inject

class NotificationsListPresenter @Inject constructor(
        private val notificationsRepository: NotificationsRepository
) : BasePresenter<NotificationsListView>() {

    companion object {
        /**
         * Upper bound on how many stored notifications a single load returns.
         */
        private const val NOTIFICATIONS_LIMIT = 20
    }

    /**
     * Failures are only printed, so the view is not told and keeps showing its current child.
     */
    fun getNotifications(userEmail: String) {
        add(notificationsRepository.getNotificationsFromDatabase(userEmail, NOTIFICATIONS_LIMIT)
                .applySchedulers()
                .subscribeBy(
                        onError = { it.printStackTrace() },
                        onSuccess = { view?.setNotifications(it) }
                ))
    }
}
