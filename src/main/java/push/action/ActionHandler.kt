/*
 * Sends a push action to the matching ActionLauncher method by its type. The launcher comes from
 * the ServiceLocator unless one is passed in, and the class is open.
 */
package push.action

import android.content.Context
import app.push3.PushActionListener
import app.push3.PushMessage
import locator.ServiceLocator

open class ActionHandler @JvmOverloads constructor(
    private val actionProcessor: ActionLauncher = ServiceLocator.instance.actionLauncher) : PushActionListener {

    override fun onPushAction(context: Context, action: Action, pushMessage: PushMessage?) {
        when (action.type) {
            push.action.ActionType.BROWSER -> actionProcessor.openInBrowser(context, action)
            push.action.ActionType.DEEPLINK -> actionProcessor.openDeepLink(context, action)
            // WEBVIEW is handled like NONE: it launches the app with the action attached and does
            // not call openCustomTab.
            push.action.ActionType.WEBVIEW,
            push.action.ActionType.NONE -> actionProcessor.launchApp(context, pushMessage, action)
        }
    }

}
