package pl.quamerio.push.service.repository

import pl.quamerio.push.database.Event
import pl.quamerio.push.http.Response

/**
 * Calls of the Quamerio events API.
 */
interface ApiRepository {
    /**
     * pushId is "<FCM token>|||<app id>"; email and number are the stored user's, null when blank.
     */
    suspend fun sendEvent(pushId: String, email: String?, number: String?, event: Event): Response
}
