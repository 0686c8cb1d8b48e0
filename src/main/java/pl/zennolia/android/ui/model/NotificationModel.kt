/*
 * Holds push notification data and parses its JSON action text to test for a deep link to a given
 * host.
 */
package pl.zennolia.android.ui.model

import android.content.Context
import android.net.Uri
import pl.zennolia.android.service.deeplinking.DeepLinkingHandler
import pl.quamerio.push.fcm.action.Action
import pl.quamerio.push.fcm.action.ActionType
import java.util.Date

data class NotificationModel(
    var id: Int? = null,
    var title: String? = null,
    var body: String? = null,
    var image: String? = null,
    var action: String? = null,
    var date: Date? = null,
    var userEmail: String? = null,
    var global: Boolean? = false
) {

    /**
     * The JSON is parsed again on every access, and any exception from Action.fromJson becomes
     * null.
     */
    val pushAction: Action?
        get() = kotlin.runCatching { Action.fromJson(action) }.getOrNull()

    /**
     * A null action, a different action type, or any exception while parsing the url or resolving
     * the host gives false.
     */
    fun isDeepLinkingHostOf(context: Context, host: DeepLinkingHandler.Host): Boolean {
        return kotlin.runCatching {
            pushAction?.let {
                it.type == ActionType.DEEPLINK && DeepLinkingHandler.Host.get(context, Uri.parse(it.url).host) == host
            } == true
        }.getOrDefault(false)
    }
}
