/*
 * Contract a notifications screen implements: showing progress and receiving the loaded
 * notification list.
 */
package pl.zennolia.android.ui.list.notifications

import pl.zennolia.android.ui.base.BaseView
import pl.zennolia.android.ui.model.NotificationModel

interface NotificationsListView : BaseView {

    fun showProgress()
    fun setNotifications(notifications: List<NotificationModel>)
}
