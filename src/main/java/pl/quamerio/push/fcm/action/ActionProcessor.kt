/*
 * Turns an Action into an Android activity launch: it reopens the host app with the push data,
 * opens a deep link, opens a browser, or shows the URL in a custom tab or the in-app
 * WebviewActivity. Each method returns silently when its context or required URL is null. runApp,
 * runDeeplink and runBrowser set FLAG_ACTIVITY_NEW_TASK, which lets them start from a context that
 * is not an Activity.
 */
package pl.quamerio.push.fcm.action

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import pl.quamerio.push.Logger
import pl.quamerio.push.di.quamerio
import pl.quamerio.push.extension.mapToJson
import pl.quamerio.push.fcm.CustomTabProvider
import pl.quamerio.push.fcm.PushMessage
import pl.quamerio.push.web.CustomTabsHelper
import pl.quamerio.push.web.WebviewActivity

class ActionProcessor(
    private val customTabProvider: CustomTabProvider = quamerio().customTabProvider
) {

    fun runApp(context: Context?, pushMessage: PushMessage? = null, action: Action? = null) {
        // Uses the launch intent of the app's own package; if there is none, nothing is started.
        val launchIntent: Intent? = context?.let { ctx ->
            ctx.packageManager?.getLaunchIntentForPackage(ctx.packageName)
        }
        launchIntent?.let {
            it.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            // The push data and the action are attached as JSON strings under fixed extra keys, so
            // the launched activity can read them back, for example with Action.fromJson.
            // Action.toJson may put a null string.
            pushMessage?.let { push ->
                it.putExtra(
                    "pl.quamerio.push.fcm.extra-push-message",
                    push.data.mapToJson()
                )
            }
            action?.let { actionVal -> it.putExtra("pl.quamerio.push.fcm.extra-action", Action.toJson(actionVal)) }
            context?.startActivity(it)
        }
    }

    fun runDeeplink(context: Context?, action: Action) {
        val uri = action.url?.let { Uri.parse(it) }

        if (uri != null) {
            Intent(Intent.ACTION_VIEW).let {
                it.data = uri
                it.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                try {
                    context?.startActivity(it)
                } catch (e: ActivityNotFoundException) {
                    Logger.error("ActivityNotFoundException while getting deeplink handlers")
                }
            }
        }
    }

    fun runBrowser(context: Context?, action: Action) {
        context?.let { ctx ->
            action.url?.let {
                try {
                    // The selector limits the choice to apps in the browser category, while the
                    // URL is set as data on the main intent.
                    val intent =
                        Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_BROWSER)
                    intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.data = Uri.parse(it)
                    ctx.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    Logger.error("ActivityNotFoundException while getting browser handlers")
                }
            }
        }
    }

    fun runWebview(context: Context?, action: Action) {
        context?.let { ctx ->
            action.url?.let {
                val packageNameToUse = CustomTabsHelper.getPackageNameToUse(ctx)
                // When CustomTabsHelper returns a package, the custom tab is pinned to it with
                // setPackage; otherwise the URL opens in WebviewActivity.
                if(packageNameToUse != null){
                    customTabProvider.customTabBuilder.build().let{ builder ->
                        builder.intent.setPackage(packageNameToUse)
                        builder.launchUrl(ctx, Uri.parse(it))
                    }
                } else {
                    WebviewActivity.openUri(ctx, it)
                }
            }
        }
    }


}
