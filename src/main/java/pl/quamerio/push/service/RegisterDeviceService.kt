/*
 * Registers the device's FCM token with the backend on a JobIntentService thread. onHandleWork
 * compares the current token and app version code with those saved from the last successful
 * registration. It registers when the token is new, a force flag was passed or the version
 * changed. The Device it sends carries the token, the app id and a user id, and a changed token
 * also carries the previous one. Only on success does it save the token and version code and
 * announce the token in a broadcast to this app's package. A failed attempt is therefore repeated
 * on the next enqueue.
 */
package pl.quamerio.push.service

import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import kotlinx.coroutines.runBlocking
import pl.quamerio.push.Logger
import pl.quamerio.push.di.quamerio
import pl.quamerio.push.extension.versionCode
import pl.quamerio.push.manager.PreferencesManager
import pl.quamerio.push.manager.token.FcmTokenManager
import pl.quamerio.push.provider.FirebaseTokenProvider
import pl.quamerio.push.provider.QuamerioIdProvider
import pl.quamerio.push.provider.UuidProvider
import pl.quamerio.push.service.model.Device

/**
 * Service to register device data
 */
internal class RegisterDeviceService : JobIntentService() {

    companion object {

        /**
         * force travels as an intent extra and skips the token and version checks. All requests
         * share job id 2000 for this service class.
         */
        fun enqueueRequest(context: Context, force: Boolean = false) {
            val i = Intent(context, RegisterDeviceService::class.java).apply {
                this.putExtra("pl.quamerio.push.service.EXTRA-FORCE", force)
            }
            enqueueWork(context, RegisterDeviceService::class.java, 2000, i)
        }
    }

    private fun broadcastToken(token: String) {
        val i = Intent()
        i.action = "pl.quamerio.push.ACTION_DEVICE_REGISTERED"
        // setPackage limits delivery to receivers inside this app's own package.
        i.setPackage(packageName)
        i.putExtra("pl.quamerio.push.EXTRA_REGISTERED_TOKEN", token)
        sendBroadcast(i)
    }

    override fun onHandleWork(intent: Intent) {
        val force = intent.getBooleanExtra("pl.quamerio.push.service.EXTRA-FORCE", false)
        runBlocking {
            val versionCode = applicationContext.versionCode()
            // This is 0 until the first successful registration stores it (null before the SDK is
            // initialised), which forces that registration.
            val oldAppVersionCode = PreferencesManager.getLong("prefs-key-last-version-code")

            val appId = QuamerioIdProvider.getQuamerioAppId()
            val token = FirebaseTokenProvider.getFcmToken()
            val storedToken = FcmTokenManager.get()

            /**
             * Do update if a token exists and it is new, forced or the app version changed
             */
            if (token != null
                && (FcmTokenManager.isNewToken(token)
                        || force
                        || oldAppVersionCode == null
                        || versionCode != oldAppVersionCode
                        )
            ) {
                val pushRepository = quamerio().pushRepository
                val userId = UuidProvider.provideUuid(applicationContext)

                val device =
                    Device(registrationId = token, appId = appId, userId = userId)

                // oldRegistrationId is set only when a different, non-empty token was stored
                // earlier: with stored "a" and new "b", "a" is sent as the old id. A first
                // registration or a forced resend of the same token leaves it unset.
                if (!storedToken.isNullOrEmpty() && token != storedToken) {
                    device.oldRegistrationId = storedToken
                }
                val result = pushRepository.registerDevice(device)

                if (result.isSuccess) {
                    // Both values are written only after success, so later runs compare against
                    // what the backend has actually accepted.
                    FcmTokenManager.put(token)
                    PreferencesManager.put(
                        "prefs-key-last-version-code",
                        applicationContext.versionCode()
                    )
                    broadcastToken(token)
                } else {
                    Logger.error("Device cannot be registered, please check your connection and credential keys")
                }
            }
        }
    }
}
