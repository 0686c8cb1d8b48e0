/*
 * Fetches the FCM registration token by suspending on the Firebase Messaging task, logging the
 * outcome, and returning null instead of throwing when the token is empty or the fetch fails.
 */
package pl.quamerio.push.provider

import com.google.firebase.messaging.FirebaseMessaging

import java.io.IOException

import kotlinx.coroutines.tasks.await

import pl.quamerio.push.Logger

object FirebaseTokenProvider {

    suspend fun getFcmToken(): String? {
        var token: String?

        try {
            // await suspends until the task finishes; only IllegalStateException and IOException
            // are caught below, so other failures reach the caller.
            token = FirebaseMessaging.getInstance().token.await()
            if (token.isNullOrEmpty()) {
                Logger.error("Token cannot be fetched")
                return null
            } else {
                Logger.info("FCM token: $token")
            }
        } catch (e: IllegalStateException) {
            Logger.error("Firebase has not been initialized - use official docs to configure -> https://firebase.google.com/docs/android/setup")
            return null
        } catch (e: IOException) {
            Logger.error("Token cannot be fetched due to failed or interrupted I/O operation")
            return null
        }

        return token
    }
}
