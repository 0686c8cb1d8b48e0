package pl.zennolia.android.ui.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context

/**
 * The loyalty card home-screen widget (res/xml/app_card_widget_info.xml). Each placed widget is drawn by
 * WidgetUtils.updateAppWidget, which UserData also runs for every widget when the user's data changes.
 */
class AppCardWidgetProvider : AppWidgetProvider() {

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        appWidgetIds.forEach { WidgetUtils.updateAppWidget(context, appWidgetManager, it) }
    }
}
