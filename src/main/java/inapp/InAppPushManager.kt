/*
 * Fetches the latest in-app push for the pending action and hands it to the alert displayer.
 * checkPushes reads the action from PushSettings, and fetchPushAsync requests it on the IO
 * dispatcher and parses the body into a PushMessage. Back on the main dispatcher, the message is
 * shown unless its id matches the stored last-interacted id, and then alerts are dismissed.
 */
package inapp

import android.app.Activity
import logging.Logger
import settings.PushSettings
import prefs.Prefs
import app.push2.PushApi
import app.push3.PushMessage
import app.util.JsonUtils
import inapp.ui.AlertDisplayer
import inapp.ui.InAppAlertDisplayer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import di.ServiceLocator
import kotlin.coroutines.CoroutineContext

/**
 * Handles fetching of in-app pushes and handing them to the alert displayer
 */
class InAppPushManager(
    var listener: AlertDisplayer? = InAppAlertDisplayer(),
    private val pushRepository: PushApi = ServiceLocator.instance().pushApi()
) : CoroutineScope {
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + SupervisorJob()

    private fun fetchPushAsync(action: String): Deferred<PushMessage?> {
        return async(Dispatchers.IO) {
            val response = pushRepository.getLastPush(action)

            // A failed request, or a successful one with null text, yields a null message.
            if (response.isSuccess) {
                response.text
                    ?.let { JsonUtils.parseStringMap(it) }
                    ?.let { PushMessage(it) }
            } else {
                // Backend returns 404 when nothing is available
                if (response.status == 404) {
                    Logger.info("There is no in-app pushes available")
                }
                null
            }
        }
    }

    fun checkPushes(activity: Activity) = launch {
        val action = PushSettings.pendingAction()

        // A missing or empty action ends the coroutine before any fetch, and before dismissAlerts.
        if (action == null || action.isEmpty()) {
            return@launch
        }

        val message = fetchPushAsync(action).await()

        // Do nothing if the user has interacted with the action that
        // triggered this push at some earlier point
        val lastInteractedPushId = Prefs.getString(
            "prefs-key-last-interacted-push"
        )

        // A null message or id shows nothing; an id equal to the stored one, say "a" and "a", is
        // also skipped.
        if (message?.id != null && message.id != lastInteractedPushId) {
            listener?.showPushAlert(activity, message)
        }
        // This runs after the show check whenever an action was present, whether or not an alert
        // was shown.
        listener?.dismissAlerts(activity)
    }
}
