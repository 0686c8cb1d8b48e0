/*
 * Fetches the latest in-app push for the current FCM token and passes it to a replaceable handler.
 * checkPushes runs on the main dispatcher, awaits fetchPushAsync on the IO dispatcher, then checks
 * the push id against a stored preferences value before handing it on. Expired pushes are
 * dismissed after each check.
 */
package pl.quamerio.push.ui

import android.app.Activity
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import pl.quamerio.push.Logger
import pl.quamerio.push.di.quamerio
import pl.quamerio.push.extension.jsonToMap
import pl.quamerio.push.fcm.PushMessage
import pl.quamerio.push.lifecycle.DefaultInAppPushHandler
import pl.quamerio.push.lifecycle.InAppPushHandler
import pl.quamerio.push.manager.PreferencesManager
import pl.quamerio.push.manager.token.FcmTokenManager
import pl.quamerio.push.service.repository.PushRepository

/**
 * The entry class for In-App push management
 */
class InAppPushManager(
    var inAppPushHandler: InAppPushHandler? = DefaultInAppPushHandler(),
    private val pushRepository: PushRepository = quamerio().pushRepository,
) : CoroutineScope {
    /**
     * The getter builds a new SupervisorJob on each access, so each launched coroutine gets its
     * own job.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + SupervisorJob()

    fun checkPushes(activity: Activity) = launch {
        // A missing or empty token ends the check before any request, so the handler is not
        // called.
        val fcmToken = FcmTokenManager.get() ?: return@launch
        if (fcmToken.isEmpty()) {
            return@launch
        }
        val lastPush = fetchPushAsync(fcmToken).await()
        val lastInteractedPushId = PreferencesManager.get("prefs-key-last-interacted-push")

        // A push without an id, or whose id equals the last-interacted id, is not shown again.
        if (lastPush != null && lastPush.id != null && lastPush.id != lastInteractedPushId) {
            inAppPushHandler?.handleLastPush(activity, lastPush)
        }

        // Runs whether or not a new push was handed to the handler.
        inAppPushHandler?.dismissExpiredLastPushes(activity)
    }

    private fun fetchPushAsync(fcmToken: String) = async(Dispatchers.IO) {
        var lastPush: PushMessage? = null
        pushRepository.lastPush(fcmToken).apply {
            fun success() = this.isSuccess

            fun notFound() = this.status == 404
            when {
                // Other failure statuses leave lastPush null without logging, as does a successful
                // response with a null body.
                success() -> lastPush = this.body?.let { PushMessage(it.jsonToMap()) }
                notFound() -> Logger.info("There is no in-app pushes available")
            }
        }
        lastPush
    }
}
