/*
 * Refreshes the home-screen loyalty-card widgets from stored user data. updateCardWidget finds
 * every placed AppCardWidgetProvider instance and passes each one to updateAppWidget, which builds
 * a fresh RemoteViews and pushes it to the host. The styling depends on whether the user is an
 * employee, and the card area shows either a barcode with grouped digits or a no-card message,
 * switched by changeVisibility. UserData is read at update time, so the widget only reflects a
 * change after these methods are called again.
 */
package pl.zennolia.android.ui.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RemoteViews

import pl.zennolia.android.R
import pl.zennolia.android.persistence.preferences.UserData
import pl.zennolia.android.ui.main.MainActivity
import pl.zennolia.android.util.BarcodeQrCodeUtils
import pl.zennolia.android.util.asDp

object WidgetUtils {

    /**
     * One fixed request code is shared by every widget instance.
     */
    private const val WIDGET_PENDING_INTENT_REQUEST_CODE = 14041997

    fun updateCardWidget(context: Context) {
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val componentName = ComponentName(context, AppCardWidgetProvider::class.java)
        // If no widget is placed, the array is empty and nothing is updated.
        appWidgetManager.getAppWidgetIds(componentName)
            .forEach {
                updateAppWidget(context, appWidgetManager, it)
            }
    }

    /**
     * FLAG_IMMUTABLE is used below because newer Android versions require every PendingIntent to
     * declare whether it is mutable.
     */
    fun updateAppWidget(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int) {
        // Construct the RemoteViews object
        val views = RemoteViews(context.packageName, R.layout.app_card_widget).apply {
            // Open the app when tapping a card
            setOnClickPendingIntent(
                R.id.widgetContainer,
                PendingIntent.getActivity(
                    context,
                    WIDGET_PENDING_INTENT_REQUEST_CODE,
                    Intent(context, MainActivity::class.java),
                    PendingIntent.FLAG_IMMUTABLE
                )
            )

            // Each branch gives the background, the logo and the logo padding together, so the
            // three values always match the same user type.
            val (backgroundResId, logoResId, logoPadding) = if (UserData.isUserEmployee) {
                Triple(
                    R.drawable.polocard_background_line,
                    R.drawable.polocard_benefit,
                    8.asDp
                )
            } else {
                Triple(
                    R.drawable.main_background,
                    R.drawable.claim,
                    0.asDp
                )
            }

            // Set the background image and logo image
            setImageViewResource(R.id.cardBackground, backgroundResId)
            setImageViewResource(R.id.cardNameLogo, logoResId)
            // The padding is set in both branches, including the zero case, so the logo padding
            // always matches the current user type.
            setViewPadding(R.id.cardNameLogo, logoPadding, logoPadding, logoPadding, logoPadding)

            // Set the card values
            val loyaltyCard = UserData.loyaltyCard
                .let {
                    // A stored value of 0 means no card and becomes an empty string, which selects
                    // the no-card branch below.
                    if (it == 0L) "" else it.toString()
                }
            if (loyaltyCard.isEmpty()) {
                setTextViewText(
                    R.id.noCardText,
                    context.getString(R.string.appwidget_no_card)
                )
                changeVisibility(showError = true, this)
            } else {
                // The barcode is built from the ungrouped digits. For the text, the regex puts a
                // space after each digit that is followed by a multiple of three digits up to the
                // end, so 1234567 becomes "1 234 567".
                setImageViewBitmap(R.id.barCode, BarcodeQrCodeUtils.getBarcode(loyaltyCard))
                // Group the digits in threes from the right
                setTextViewText(R.id.barCodeText, loyaltyCard.replace("(\\d)(?=(\\d{3})+$)".toRegex(), "$1 "))
                changeVisibility(showError = false, this)
            }
        }
        // The host replaces this widget's whole view with the new RemoteViews.
        appWidgetManager.updateAppWidget(appWidgetId, views)
    }

    /**
     * Exactly one state is visible at a time: either the no-card message or both the barcode image
     * and its text.
     */
    private fun changeVisibility(showError: Boolean, views: RemoteViews) {
        if (showError) {
            views.apply {
                setViewVisibility(R.id.noCardText, View.VISIBLE)
                setViewVisibility(R.id.barCode, View.GONE)
                setViewVisibility(R.id.barCodeText, View.GONE)
            }
        } else {
            views.apply {
                setViewVisibility(R.id.noCardText, View.GONE)
                setViewVisibility(R.id.barCode, View.VISIBLE)
                setViewVisibility(R.id.barCodeText, View.VISIBLE)
            }
        }
    }
}
