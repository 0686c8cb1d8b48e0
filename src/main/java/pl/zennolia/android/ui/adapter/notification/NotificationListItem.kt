/*
 * Shows one NotificationModel as a FastAdapter row with its title, an optional body, a formatted
 * date and an optional image, all filled in by the nested ViewHolder when the row is bound. The
 * image click goes to the onImageClick callback given to the item. A row click goes to
 * onNotificationClick, which looks at the push action type: it either starts an ACTION_VIEW intent
 * itself or passes the action to the Quamerio action handler.
 */
package pl.zennolia.android.ui.adapter.notification

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.items.AbstractItem

import java.text.SimpleDateFormat

import pl.zennolia.android.R
import pl.zennolia.android.persistence.preferences.UserData
import pl.zennolia.android.service.deeplinking.DeepLinkingHandler
import pl.zennolia.android.ui.common.GlideHelper
import pl.zennolia.android.ui.model.NotificationModel
import pl.zennolia.android.util.isTrue
import pl.quamerio.push.QuamerioApp
import pl.quamerio.push.fcm.action.ActionType

import timber.log.Timber

class NotificationListItem(
      val notificationModel: NotificationModel,
      private val onImageClick: (NotificationModel) -> Unit
) : AbstractItem<NotificationListItem.ViewHolder>() {

    companion object {
        /**
         * Two-digit day and month and a four-digit year, separated by dots.
         */
        private const val DATE_FORMAT = "dd.MM.yyyy"
    }

    override val layoutRes: Int
        get() = R.layout.list_item_notification

    /**
     * FastAdapter uses this int to tell item kinds apart, so an id resource serves as a value
     * unique to this row kind.
     */
    override val type: Int
        get() = R.id.notification

    override fun getViewHolder(v: View): ViewHolder {
        return ViewHolder(v)
    }

    class ViewHolder(itemView: View) : FastAdapter.ViewHolder<NotificationListItem>(itemView) {

        override fun bindView(item: NotificationListItem, payloads: List<Any>) {

            with(itemView) {

                val notification = item.notificationModel

                // A null title or body is shown as empty text, so a recycled row never keeps the
                // text of an earlier notification.
                findViewById<TextView>(R.id.tvTitle)?.text = notification.title ?: ""
                findViewById<TextView>(R.id.tvMessage)?.text = notification.body ?: ""
                // The body view is hidden when the body is null, empty or whitespace only, so the
                // layout collapses instead of leaving a blank line.
                findViewById<TextView>(R.id.tvMessage)?.visibility = if (notification.body?.isNotBlank() == true) View.VISIBLE else View.GONE
                // A new SimpleDateFormat is built on each bind with the default locale and time
                // zone, and a null date gives empty text.
                findViewById<TextView>(R.id.tvDate)?.text = notification.date?.let { SimpleDateFormat(DATE_FORMAT).format(it) } ?: ""

                findViewById<FrameLayout>(R.id.vgNotification)?.setOnClickListener {
                    itemView.context?.let { context ->
                        onNotificationClick(context, notification)
                    }
                }

                // Rows are recycled, so both branches reset visibility and the click listener,
                // otherwise a row with no image could keep the previous row's image listener. The
                // image only loads when GlideHelper.with returns a non-null request manager.
                findViewById<ImageView>(R.id.ivNotificationImage)?.apply {
                    notification.image?.let {
                        visibility = View.VISIBLE
                        GlideHelper.with(context)?.load(it)?.into(this)
                        setOnClickListener {
                            item.onImageClick.invoke(notification)
                        }
                    } ?: run {
                        visibility = View.GONE
                        setOnClickListener(null)
                    }
                }
            }
        }

        /**
         * Nothing is released on unbind, since the next bind replaces every listener.
         */
        override fun unbindView(item: NotificationListItem) {
        }

        private fun onNotificationClick(context: Context, notification: NotificationModel) {
            // A notification without a push action does nothing on click.
            notification.pushAction?.let { pushAction ->

                if (pushAction.url.isNullOrBlank() && pushAction.type in arrayOf(ActionType.NONE, ActionType.WEBVIEW))
                    // NONE and WEBVIEW actions are dropped when their url is null or blank; other
                    // types go on even with a blank url.
                    return

                // DEEPLINK is opened as an ACTION_VIEW intent flagged as started from the
                // notifications list. Every other type goes to the Quamerio action handler.
                when (pushAction.type) {
                    ActionType.DEEPLINK -> {
                        // A link whose host matches COASTAL, as checked by isDeepLinkingHostOf, is
                        // silently ignored when the user is logged out, or is logged in but
                        // UserData.coastal is null.
                        if (notification.isDeepLinkingHostOf(context, DeepLinkingHandler.Host.COASTAL) && (!UserData.loggedIn || (UserData.loggedIn && UserData.coastal == null))) {
                            /* ignore link with coastal host if user doesn't have coastal or isn't logged */
                        } else {
                            try {
                                context.startActivity(Intent(Intent.ACTION_VIEW)
                                      .putExtra("extra-started-from-notifications-list", true)
                                      .setData(Uri.parse(pushAction.url))
                                )
                            } catch (e: ActivityNotFoundException) {
                                // No installed app handles the URI, so the click only logs and has
                                // no other effect.
                                Timber.e("ActivityNotFoundException while getting browser handlers")
                            }
                        }
                    }
                    else -> QuamerioApp.getQuamerioActionHandler().handleAction(context, pushAction, null)
                }
            }
        }
    }
}
