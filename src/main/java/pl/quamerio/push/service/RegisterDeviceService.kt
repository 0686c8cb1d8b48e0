package pl.quamerio.push.service

import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import auth.Credentials
import common.AppInfo
import common.DeviceInfo
import common.TokenProvider
import core.Logger
import kotlinx.coroutines.runBlocking
import app.push.Device
import services.PushServices
import storage.Prefs
import app.util.AndroidContextUtils

/**
 * Service to register device data
 */
internal class RegisterDeviceService : JobIntentService() {

    companion object {

        fun enqueue(context: Context, force: Boolean = false) {
            val i = Intent(context, RegisterDeviceService::class.java).apply {
                this.putExtra("pl.quamerio.push.service.EXTRA-FORCE", force)
            }
            // 2000 is this service's job id. It differs from EventsService's 3000.
            enqueueWork(context, RegisterDeviceService::class.java, 2000, i)
        }
    }

    private fun broadcastToken(token: String) {
        val i = Intent()
        i.action = "pl.quamerio.push.ACTION_DEVICE_REGISTERED"
        // setPackage keeps the broadcast and its token inside this app.
        i.setPackage(packageName)
        i.putExtra("pl.quamerio.push.EXTRA_REGISTERED_TOKEN", token)
        sendBroadcast(i)
    }

    override fun onHandleWork(intent: Intent) {
        val force = intent.getBooleanExtra("pl.quamerio.push.service.EXTRA-FORCE", false)
        runBlocking {
            val versionCode = AndroidContextUtils.getAppVersionCode(applicationContext)
            // This is null until the first successful registration stores it, which forces that
            // registration.
            val oldAppVersionCode = Prefs.getLong("prefs-key-last-version-code")

            val appId = AppInfo.appId()
            val token = TokenProvider.getToken()
            val storedToken = Credentials.storedToken()

            /**
             * Do update if a token exists and it is valid, forced or the app version changed
             */
            if (token != null
                && (Credentials.isValid(token)
                        || force
                        || oldAppVersionCode == null
                        || versionCode != oldAppVersionCode
                        )
            ) {
                val pushApi = PushServices.pushApi()
                val userId = DeviceInfo.userId(applicationContext)

                val device =
                    Device(registrationId = token, appId = appId, userId = userId)

                // The old id is sent only when a different, non-empty token was stored before, so
                // the server can replace it.
                if (!storedToken.isNullOrEmpty() && token != storedToken) {
                    device.oldRegistrationId = storedToken
                }
                val result = pushApi.registerDevice(device)

                // The token and version code are saved only on success. After a failure, a version
                // change still triggers registration next time.
                if (result.isSuccess) {
                    Credentials.store(token)
                    Prefs.putLong(
                        "prefs-key-last-version-code",
                        AndroidContextUtils.getAppVersionCode(applicationContext)
                    )
                    // Listeners are told only after the new token has been stored.
                    broadcastToken(token)
                } else {
                    Logger.error("Device cannot be registered, please check your connection and credential keys")
                }
            }
        }
    }
}
