/*
 * Turns an Action into an Activity start. It can relaunch the app with the push data and the
 * action as JSON extras, open a URL in the default browser, fire a deep link with ACTION_VIEW, or
 * show a URL in a Custom Tab or the in-app web view. Each method does nothing when the context is
 * null, and the URL methods also do nothing when the action has no URL. Every started intent
 * carries FLAG_ACTIVITY_NEW_TASK, which Android needs when the context is not an Activity.
 */
package push.action

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.push3.CustomTabsHolder
import app.push3.PushMessage
import app.util.mapToJson
import browser.CustomTabPackageFinder
import core.Logger
import pl.quamerio.push.web.WebviewActivity
import push.action.Action.ActionCompanion.toJsonString

class ActionLauncher(
    private val customTabProvider: CustomTabsHolder
) {

    fun launchApp(context: Context?, pushMessage: PushMessage? = null, action: Action? = null) {
        // This is null when the package has no launcher activity, and then nothing is started.
        val launchIntent = context?.packageManager?.getLaunchIntentForPackage(context.packageName)
        if (launchIntent != null) {
            launchIntent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            // The message's data map is sent as JSON, and the action as its toJsonString result,
            // which is null if building the JSON failed.
            pushMessage?.let {
                launchIntent.putExtra(
                    "pl.quamerio.push.fcm.extra-push-message",
                    pushMessage.dataMap.mapToJson()
                )
            }
            action?.let {
                launchIntent.putExtra(
                    "pl.quamerio.push.fcm.extra-action",
                    action.toJsonString()
                )
            }
            context?.startActivity(launchIntent)
        }
    }

    fun openInBrowser(context: Context?, action: Action) {
        context?.let { ctx ->
            action.url?.let { url ->
                try {
                    // The selector limits resolution to an app in the browser category, and the
                    // URL is set as the intent data.
                    val browserIntent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_BROWSER)
                    browserIntent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                    val uri = Uri.parse(url)
                    browserIntent.data = uri
                    ctx.startActivity(browserIntent)
                } catch (e: ActivityNotFoundException) {
                    Logger.logError("ActivityNotFoundException while getting browser handlers")
                }
            }
        }
    }

    fun openDeepLink(context: Context?, action: Action) {
        action.url?.let { url ->
            val intent = Intent(Intent.ACTION_VIEW)
            val uri = Uri.parse(url)
            intent.data = uri
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            try {
                context?.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Logger.logError("ActivityNotFoundException while getting deep link handlers")
            }
        }
    }

    // Uses a Custom Tab when a supporting browser is installed, otherwise the in-app web view.
    fun openCustomTab(context: Context?, action: Action) {
        context?.let { ctx ->
            action.url?.let { url ->
                val packageName = CustomTabPackageFinder.findCustomTabPackage(ctx)
                if (packageName != null) {
                    val customTabsIntent = customTabProvider.builder.build()
                    // Pins the intent to the browser package that was found, so a different app
                    // does not handle the tab.
                    customTabsIntent.intent.setPackage(packageName)
                    customTabsIntent.launchUrl(ctx, Uri.parse(url))
                } else {
                    WebviewActivity.start(ctx, url)
                }
            }
        }
    }
}
