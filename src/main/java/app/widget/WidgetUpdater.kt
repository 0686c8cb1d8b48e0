/*
 * Redraws one loyalty card home-screen widget from SharedPreferences. It picks employee or regular
 * artwork and shows either the card barcode and number or a no-card message. It then sends the
 * finished RemoteViews to AppWidgetManager. setCardState keeps the three card views' visibility in
 * line with the chosen case.
 */
package app.widget

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.SharedPreferences
import android.view.View
import android.widget.RemoteViews
import intent.IntentBuilder
import pl.zennolia.android.MainActivity
import pl.zennolia.android.R

fun updateWidget(
    context: Context,
    appWidgetManager: AppWidgetManager,
    appWidgetId: Int,
    prefs: SharedPreferences
) {
    val views = RemoteViews(context.packageName, R.layout.loyalty_card_app_widget)

    views.setOnClickPendingIntent(
        R.id.widgetContainer,
        IntentBuilder.buildIntent(context, MainActivity::class.java)
    )

    // A missing IS_EMPLOYEE flag counts as false, which selects the regular artwork with zero
    // padding.
    val (bgRes, logoRes, padding) = if (prefs.getBoolean("IS_EMPLOYEE", false)) {
        Triple(R.drawable.polocard_background_line, R.drawable.polocard_benefit, dpToPx(8))
    } else {
        Triple(R.drawable.main_background, R.drawable.claim, dpToPx(0))
    }

    views.apply {
        setImageViewResource(R.id.cardBackground, bgRes)
        setImageViewResource(R.id.cardNameLogo, logoRes)
        setViewPadding(R.id.cardNameLogo, padding, padding, padding, padding)
    }

    // getString may return null, so a missing key and a null value both become the empty string.
    val number = prefs.getString("CARD_NUMBER", "") ?: ""
    if (number.isEmpty()) {
        views.setTextViewText(R.id.noCardText, context.getString(R.string.appwidget_no_card))
        setCardState(noCard = true, views = views)
    } else {
        // For 1234567890123 the text becomes 1 234 567 890 123. The barcode image is null unless
        // the number has exactly 13 characters.
        views.setImageViewBitmap(R.id.barCode, BarcodeGenerator.createBarcode(number))
        // Insert a space before every trailing group of three digits
        views.setTextViewText(R.id.barCodeText, number.replace("(\\d)(?=(\\d{3})+$)".toRegex(), "$1 "))
        setCardState(noCard = false, views = views)
    }

    // This must come after every change above, since only actions recorded before sending reach
    // the widget.
    appWidgetManager.updateAppWidget(appWidgetId, views)
}

fun setCardState(noCard: Boolean, views: RemoteViews) {
    if (noCard) {
        views.setViewVisibility(R.id.noCardText, View.VISIBLE)
        views.setViewVisibility(R.id.barCode, View.GONE)
        views.setViewVisibility(R.id.barCodeText, View.GONE)
    } else {
        views.setViewVisibility(R.id.noCardText, View.GONE)
        views.setViewVisibility(R.id.barCode, View.VISIBLE)
        views.setViewVisibility(R.id.barCodeText, View.VISIBLE)
    }
}
