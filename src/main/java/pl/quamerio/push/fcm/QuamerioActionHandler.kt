package pl.quamerio.push.fcm

import android.content.Context
import pl.quamerio.push.fcm.action.Action

/**
 * NotificationProcessor calls this for both button actions and the message's own click action.
 */
interface QuamerioActionHandler {
    /**
     * Wykonuje [akcję][Action] wybraną przez użytkownika.
     * Dane powiadomienia są przekazywane w parametrze [PushMessage], który może być null.
     */
    fun handleAction(context: Context, action: Action, pushMessage: PushMessage?)
}
