/*
 * Sets up the push SDK from an app context and lets the host app swap in its own handlers.
 * initQuamerioApp first hands the context to QuamerioIdProvider and turns logging on for
 * debuggable builds. It then checks that five ids are present and non-empty. Only if that check
 * passes does it store the context and start preferences, user and token handling, analytics and
 * activity tracking, in that order. The custom* setters write straight into the object returned by
 * quamerio(), so they do not depend on init having succeeded.
 */
package pl.quamerio.push

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo

import androidx.browser.customtabs.CustomTabsIntent

import com.google.firebase.FirebaseApp

import pl.quamerio.push.analytics.QuamerioAnalytics
import pl.quamerio.push.database.EventsDatabaseHelper
import pl.quamerio.push.di.quamerio
import pl.quamerio.push.extension.ifNull
import pl.quamerio.push.fcm.PushMessage
import pl.quamerio.push.fcm.QuamerioActionHandler
import pl.quamerio.push.lifecycle.ActivityLifecycleHandler
import pl.quamerio.push.lifecycle.InAppPushHandler
import pl.quamerio.push.lifecycle.LifecycleController
import pl.quamerio.push.manager.PreferencesManager
import pl.quamerio.push.manager.token.FcmTokenManager
import pl.quamerio.push.manager.user.QuamerioUser
import pl.quamerio.push.provider.QuamerioIdProvider

object QuamerioApp {

    @JvmStatic
    val lifecycleController: LifecycleController = quamerio().lifecycleController
    private val activityLifecycleHandler: ActivityLifecycleHandler = quamerio().activityLifeCycleHandler
    /**
     * Set only after checkRequirements passes, so it stays null when init fails.
     */
    private var applicationContext: Context? = null

    @JvmStatic
    fun setDebug(debug: Boolean) {
        Logger.enabled = debug
    }

    @JvmStatic
    fun initQuamerioApp(context: Context): Boolean {
        // Set first because checkRequirements reads every id through QuamerioIdProvider.
        QuamerioIdProvider.setContext(context)
        // FLAG_DEBUGGABLE is one bit in flags, so any non-zero masked result means a debuggable
        // build; a later setDebug call can still override this.
        setDebug(context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0)

        // also hands back the check result unchanged, so the caller sees false when an id is
        // missing and none of the setup below runs.
        return checkRequirements()
            .also {
                if (it) {
                    applicationContext = context
                    PreferencesManager.init(context)
                    initUser(context)
                    initAnalytics(context)
                    initAppLifecycle(context)
                }
            }
    }

    @JvmStatic
    fun customTabsBuilder(builder: CustomTabsIntent.Builder) {
        quamerio().customTabProvider.customTabBuilder = builder
    }

    @JvmStatic
    fun customInAppPushHandler(inAppPushHandler: InAppPushHandler) {
        quamerio().inAppPushManagerManager.inAppPushHandler = inAppPushHandler
    }

    @JvmStatic
    fun customActionHandler(quamerioActionHandler: QuamerioActionHandler) {
        quamerio().quamerioActionHandler = quamerioActionHandler
    }

    @JvmStatic
    fun getQuamerioActionHandler(): QuamerioActionHandler = quamerio().quamerioActionHandler

    @JvmStatic
    fun customNotificationActivityIntentBuilder(builder: (PushMessage, Intent) -> Intent) {
        quamerio().notificationActivityIntentBuilder = builder
    }

    private fun checkRequirements(): Boolean {
        // All five lookups run before the result is combined, so each missing id gets its own log
        // line, not only the first.
        val appId = QuamerioIdProvider.getQuamerioAppId().ifNull { Logger.error("Quamerio app id is missing") }
        val token = QuamerioIdProvider.getQuamerioToken().ifNull { Logger.error("Quamerio token is missing") }
        val secret = QuamerioIdProvider.getQuamerioSecret().ifNull { Logger.error("Quamerio secret is missing") }
        val fcmProjectId = QuamerioIdProvider.getFcmProjectId().ifNull { Logger.error("FCM project id is missing") }
        val eventsToken = QuamerioIdProvider.getQuamerioEventsToken().ifNull { Logger.error("Quamerio events token is missing") }

        // A null or empty value for any one of the five ids makes the whole check false.
        return appId?.isNotEmpty() == true &&
                fcmProjectId?.isNotEmpty() == true &&
                token?.isNotEmpty() == true &&
                secret?.isNotEmpty() == true &&
                eventsToken?.isNotEmpty() == true
    }

    /**
     * FirebaseApp is initialised first so the user and FCM token setup that follow run against an
     * initialised Firebase instance.
     */
    private fun initUser(context: Context) {
        FirebaseApp.initializeApp(context)
        QuamerioUser.init(context)
        FcmTokenManager.init(context)
    }

    private fun initAnalytics(context: Context) {
        QuamerioAnalytics.init(context, EventsDatabaseHelper(context))
    }

    private fun initAppLifecycle(context: Context) {
        // Activity lifecycle callbacks can only be registered on an Application; with any other
        // context, such as an Activity, lifecycle tracking is skipped without an error.
        if (context is Application) {
            context.registerActivityLifecycleCallbacks(activityLifecycleHandler)
            context.registerComponentCallbacks(activityLifecycleHandler)
        }
    }


}
