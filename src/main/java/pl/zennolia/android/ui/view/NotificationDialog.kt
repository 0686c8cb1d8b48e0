/*
 * Builds a MaterialDialog from a server notification and shows it. setNotification inflates the
 * banner layout and fills in its title, icon, body text and a single action button, and show
 * displays the dialog. setNotification must run before show, because the dialog has no content
 * until then. The action button calls onActionClicked and then hides the dialog, while the close
 * icon only hides it.
 */
package pl.zennolia.android.ui.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.google.android.material.button.MaterialButton
import pl.zennolia.android.R
import pl.zennolia.android.service.model.NotificationsResponse
import pl.zennolia.android.ui.common.GlideHelper
import pl.zennolia.android.util.applyCircularProgressPlaceholder
import pl.zennolia.android.util.getColorCompat
import pl.zennolia.android.util.showSafely
import pl.zennolia.android.util.takeIfNotBlank

class NotificationDialog(private val context: Context, private val onActionClicked: () -> Unit) {

    private val dialog = MaterialDialog(context)

    fun setNotification(notification: NotificationsResponse?) {
        dialog.customView(R.layout.view_notification_banner)
            .apply {
                findViewById<TextView>(R.id.tvNotificationBannerTitle)?.let { title ->
                    title.text = notification?.title
                    // A non-blank colour string is parsed with Color.parseColor, so "#FF0000"
                    // gives red. A null, empty or blank value falls back to black, and a string
                    // that parseColor cannot read throws here.
                    title.setTextColor(
                        notification?.titleColor?.takeIfNotBlank()?.let { Color.parseColor(it) }
                            ?: title.context.getColorCompat(R.color.black)
                    )
                }

                // If GlideHelper.with yields null, no image is loaded and the icon shows whatever
                // the layout gives it.
                GlideHelper.with(context)?.load(notification?.image)
                    ?.applyCircularProgressPlaceholder(context, true)
                    ?.into(findViewById<ImageView>(R.id.ivNotificationBannerIcon))

                findViewById<TextView>(R.id.tvNotificationBannerText)?.let { text ->
                    text.text = notification?.text
                    text.setTextColor(
                        notification?.textColor?.takeIfNotBlank()?.let { Color.parseColor(it) }
                            ?: text.context.getColorCompat(R.color.black)
                    )
                }

                findViewById<MaterialButton>(R.id.btnNotificationBanner)?.let { button ->

                    button.text = notification?.buttons?.firstOrNull()?.text
                    button.setTextColor(
                        notification?.buttons?.firstOrNull()?.textColor?.takeIfNotBlank()
                            ?.let { Color.parseColor(it) }
                            ?: button.context.getColorCompat(R.color.black)
                    )
                    // Without a colour from the server the button keeps the theme's fill.
                    notification?.buttons?.firstOrNull()?.backgroundColor?.takeIfNotBlank()
                        ?.let { button.backgroundTintList = ColorStateList.valueOf(Color.parseColor(it)) }
                    // The callback runs before the dialog hides. hide keeps the dialog instance
                    // rather than dismissing it.
                    button.setOnClickListener {
                        onActionClicked()
                        dialog.hide()
                    }
                }

                findViewById<ImageView>(R.id.ivClose)?.setOnClickListener {
                    dialog.hide()
                }
            }
    }

    fun show() {
        dialog.showSafely()
    }
}
