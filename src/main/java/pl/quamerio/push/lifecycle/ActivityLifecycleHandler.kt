/*
 * Tracks whether the app is visible and routes push actions carried in activity intents, ignoring
 * the two notification-opening activities throughout. When another activity resumes while the flag
 * is false, the flag is set and the delegate is told once. onTrimMemory with the UI-hidden level
 * clears the flag and reports background. Intents seen at first creation or through onNewIntent go
 * through handleIntent, which passes webview actions to the action processor.
 */
package pl.quamerio.push.lifecycle

import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks2
import android.content.res.Configuration
import android.os.Bundle
import android.content.Intent
import pl.quamerio.push.di.quamerio
import pl.quamerio.push.fcm.NotificationOpenActivity
import pl.quamerio.push.fcm.NotificationOpenActivityApiLevel22OrLower
import pl.quamerio.push.fcm.action.Action
import pl.quamerio.push.fcm.action.ActionProcessor
import pl.quamerio.push.fcm.action.ActionType

class ActivityLifecycleHandler(
    private val lifecycleDelegate: AppLifecycleDelegate = quamerio().lifecycleDelegate,
    private val actionProcessor: ActionProcessor = quamerio().actionProcessor
) : Application.ActivityLifecycleCallbacks, ComponentCallbacks2, QuamerioLifecycle {

    /**
     * Shared by onActivityResumed and onTrimMemory, so moving between two screens calls
     * onAppInForeground only once until the UI is hidden again.
     */
    private var isAppInForeground = false

    override fun onActivityResumed(activity: Activity) {
        if (activity is NotificationOpenActivity) {
            return
        }
        if (activity is NotificationOpenActivityApiLevel22OrLower) {
            return
        }
        if (!isAppInForeground) {
            isAppInForeground = true
            lifecycleDelegate.onAppInForeground(activity)
        }
    }

    override fun onActivityPaused(activity: Activity) {
        // not used
    }

    override fun onActivityStopped(activity: Activity) {
        // not used
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
        // not used
    }

    override fun onActivityDestroyed(activity: Activity) {
        // not used
    }

    override fun onTrimMemory(level: Int) {
        // TRIM_MEMORY_UI_HIDDEN is delivered when all of the app's UI leaves view, so it serves as
        // the background signal; other levels leave the flag unchanged.
        if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            isAppInForeground = false
            lifecycleDelegate.onAppInBackground()
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activity is NotificationOpenActivity) {
            return
        }
        if (activity is NotificationOpenActivityApiLevel22OrLower) {
            return
        }
        // A non-null bundle means the activity is being recreated, so its launch intent was
        // handled on first creation.
        if (savedInstanceState == null) {
            val intent = activity.intent
            handleIntent(activity, intent)
        }
    }

    override fun onActivityStarted(activity: Activity) {
        // not used
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // not used
    }

    override fun onLowMemory() {
        // not used
    }

    override fun onNewIntent(activity: Activity, intent: Intent?) {
        handleIntent(activity, intent)
    }

    private fun handleIntent(activity: Activity, intent: Intent?) {
        if (activity is NotificationOpenActivity) {
            return
        }
        if (activity is NotificationOpenActivityApiLevel22OrLower) {
            return
        }
        if (intent?.hasExtra("pl.quamerio.push.fcm.extra-action") == true) {
            val actionJson = intent.getStringExtra("pl.quamerio.push.fcm.extra-action")
            val action = actionJson?.let { Action.fromJson(it) }
            // Removing the extra means a later pass over the same intent object finds nothing and
            // does not run the action twice.
            intent.removeExtra("pl.quamerio.push.fcm.extra-action")
            // A null action or any type other than WEBVIEW is ignored, though the extra has
            // already been removed.
            if (action?.type == ActionType.WEBVIEW) {
                actionProcessor.runWebview(activity, action)
            }
        }
    }
}
