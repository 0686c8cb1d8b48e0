/*
 * Shows the user's notifications. The presenter loads the latest stored ones for the saved email
 * and pushes them through setNotifications. Two RxBus subscriptions insert newly received
 * notifications at the top and drop removed ones while the activity lives. A ViewAnimator switches
 * between progress, list and empty children by index, and every list change recomputes which child
 * is shown. Listing or receiving notifications also clears the stored unread counter.
 */
package pl.zennolia.android.ui.list.notifications

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ViewAnimator
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import pl.zennolia.android.R
import pl.zennolia.android.persistence.preferences.UserData
import pl.zennolia.android.ui.adapter.notification.NotificationListItem
import pl.zennolia.android.ui.base.BaseActivity
import pl.zennolia.android.ui.model.NotificationModel
import pl.zennolia.android.ui.photozoom.PhotoZoomActivity
import pl.zennolia.android.util.NotificationReceivedEvent
import pl.zennolia.android.util.NotificationRemovedEvent
import pl.zennolia.android.util.RxBus
import pl.zennolia.android.util.applySchedulers
import pl.zennolia.android.util.tint

class NotificationsListActivity : BaseActivity<NotificationsListPresenter, NotificationsListView>(),
        NotificationsListView {

    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, NotificationsListActivity::class.java)
        }

        /**
         * Child indexes of the vaListContainer ViewAnimator, so they must match the order of its
         * children in the layout.
         */
        private const val VIEW_PROGRESS = 0
        private const val VIEW_LIST_CONTENT = 1
        private const val VIEW_LIST_EMPTY = 2
    }

    override val layoutResId = R.layout.activity_notifications_list

    /**
     * Backing item list that FastAdapter wraps for the RecyclerView; set, add and remove all go
     * through it.
     */
    private val notificationsAdapter = ItemAdapter<NotificationListItem>()

    /**
     * Kept so onDestroy can dispose the bus subscriptions, which would otherwise keep calling into
     * a destroyed activity.
     */
    private var notificationReceivedEventDisposable: Disposable? = null
    private var notificationRemovedEventDisposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        findViewById<Toolbar>(R.id.toolbar)?.navigationIcon = getDrawable(R.drawable.ic_back)?.tint(this, R.color.primary)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))

        findViewById<RecyclerView>(R.id.rvNotifications)?.apply {
            adapter = FastAdapter.with(notificationsAdapter)
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                ContextCompat.getDrawable(context, R.drawable.divider)?.let { setDrawable(it) }
            })
        }

        // Subscriptions start before the initial load, so a notification arriving mid-load is
        // added but then replaced when setNotifications sets the whole list.
        initDisposables()
        presenter.getNotifications(UserData.email)
    }

    private fun initDisposables() {
        // Errors are only printed, and under RxJava an error ends this subscription, so later
        // events are no longer handled.
        notificationReceivedEventDisposable = RxBus.listen(NotificationReceivedEvent::class.java)
                .applySchedulers()
                .map { it.notification }
                .subscribeBy(
                        onError = { it.printStackTrace() },
                        onNext = ::addNotification
                )
        notificationRemovedEventDisposable = RxBus.listen(NotificationRemovedEvent::class.java)
                .applySchedulers()
                .subscribeBy(
                        onError = { it.printStackTrace() },
                        onNext = { removeNotification(it.id) }
                )
    }

    /**
     * Disposing before super.onDestroy stops bus events from reaching the activity while it is
     * torn down.
     */
    override fun onDestroy() {
        notificationReceivedEventDisposable?.dispose()
        notificationRemovedEventDisposable?.dispose()
        super.onDestroy()
    }

    /**
     * Replaces all items at once; an empty list shows the empty-state child instead of the list.
     */
    override fun setNotifications(notifications: List<NotificationModel>) {
        UserData.clearUnreadNotificationsCount()
        notificationsAdapter.set(notifications.map { NotificationListItem(it, ::onNotificationClick) })
        findViewById<ViewAnimator>(R.id.vaListContainer)?.displayedChild = if (notifications.isEmpty()) VIEW_LIST_EMPTY else VIEW_LIST_CONTENT
    }

    /**
     * New notifications go to position 0, so the newest stays on top, and the list child is shown
     * since at least one item now exists.
     */
    private fun addNotification(notification: NotificationModel) {
        UserData.clearUnreadNotificationsCount()
        notificationsAdapter.add(0, NotificationListItem(notification, ::onNotificationClick))
        findViewById<ViewAnimator>(R.id.vaListContainer)?.displayedChild = VIEW_LIST_CONTENT
    }

    /**
     * Opens the photo zoom only when both title and image are non-empty, with null counted as
     * empty.
     */
    private fun onNotificationClick(notification: NotificationModel) {
        if (notification.title.orEmpty().isNotEmpty() && notification.image.orEmpty().isNotEmpty()) {
            startActivity(PhotoZoomActivity.newIntent(this, notification.title ?: "", notification.image ?: ""))
        }
    }

    private fun removeNotification(id: Int) {
        // Iterates over a copy because removal changes adapterItems; each item with a matching id
        // is removed at its current position, so duplicates all go.
        notificationsAdapter.adapterItems.toList().forEach { notificationListItem ->
            if (notificationListItem.notificationModel.id == id) {
                notificationsAdapter.remove(notificationsAdapter.getAdapterPosition(notificationListItem))
            }
        }
        // For example, removing the last remaining item leaves adapterItems empty and switches to
        // the empty-state child.
        findViewById<ViewAnimator>(R.id.vaListContainer)?.displayedChild = if (notificationsAdapter.adapterItems.isEmpty()) VIEW_LIST_EMPTY else VIEW_LIST_CONTENT
    }

    override fun showProgress() {
        findViewById<ViewAnimator>(R.id.vaListContainer)?.displayedChild = VIEW_PROGRESS
    }
}
