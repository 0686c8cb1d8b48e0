package pl.quamerio.push.service.repository

import pl.quamerio.push.http.Response
import pl.quamerio.push.service.model.Device
import pl.quamerio.push.service.model.Status
import pl.quamerio.push.service.model.User

/**
 * Calls of the Quamerio push API. The device is known to it by its FCM token.
 */
interface PushRepository {
    suspend fun registerDevice(device: Device): Response
    suspend fun updateUserData(fcmToken: String, user: User): Response
    suspend fun sendPushReport(status: Status): Response
    /** 200 with the push data map of the last push sent to the device, 404 when there is none. */
    suspend fun lastPush(fcmToken: String): Response
}
