/*
 * Dispatches a push action to ActionProcessor by its type. The class is open so an app can
 * subclass it and change the routing.
 */
package pl.quamerio.push.fcm.action

import android.content.Context
import pl.quamerio.push.di.quamerio
import pl.quamerio.push.fcm.PushMessage
import pl.quamerio.push.fcm.QuamerioActionHandler

open class DefaultActionHandler(
    private val actionProcessor: ActionProcessor = quamerio().actionProcessor
): QuamerioActionHandler {

    override fun handleAction(context: Context, action: Action, pushMessage: PushMessage?) {
        when(action.type) {
            ActionType.DEEPLINK -> actionProcessor.runDeeplink(context, action)
            ActionType.BROWSER -> actionProcessor.runBrowser(context, action)
            // WEBVIEW and NONE both reopen the app with the push message and action attached; any
            // other type is ignored.
            ActionType.WEBVIEW, ActionType.NONE -> actionProcessor.runApp(context, pushMessage, action)
            else -> {}
        }
    }


}
