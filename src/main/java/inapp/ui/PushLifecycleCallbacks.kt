/*
 * Watches activity lifecycle and memory callbacks to detect when the app enters the foreground or
 * background, and reports both to the ForegroundListener. The resumed flag makes onForeground fire
 * once per foreground session; it is set on the first qualifying resume and cleared only by
 * TRIM_MEMORY_UI_HIDDEN. When a new activity is created, the callbacks also check its intent for a
 * notification action and open Web View actions with the ActionLauncher. Both notification-open
 * activities are skipped on every path.
 */
package inapp.ui

import push.action.Action
import push.action.ActionLauncher
import push.action.ActionType
import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks2
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import di.ServiceLocator
import pl.quamerio.push.fcm.NotificationOpenActivity
import pl.quamerio.push.fcm.NotificationOpenActivityApiLevel22OrLower

/**
 * ActivityLifecycleCallbacks implementation that reports foreground and background state to [ForegroundListener]
 * and opens Web View actions carried by notification intents.
 *
 * This implementation ignores [NotificationOpenActivity] and [NotificationOpenActivityApiLevel22OrLower].
 */
internal class PushLifecycleCallbacks(
    private val lifecycleDelegate: ForegroundListener = ServiceLocator.getInstance().foregroundEventHandler,
    private val actionProcessor: ActionLauncher = ServiceLocator.getInstance().actionLauncher
) : Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {

    /**
     * Stays true while the app is foregrounded, so switching between activities does not report
     * foreground again.
     */
    private var resumed = false

    /**
     * The extra is removed before the action runs, so the same intent cannot reopen the tab later.
     * Parsed actions of any type other than WEBVIEW are discarded.
     */
    private fun handleNotificationIntent(activity: Activity, intent: Intent?) {
        if (activity !is NotificationOpenActivity && activity !is NotificationOpenActivityApiLevel22OrLower) {
            if (intent != null && intent.hasExtra("pl.quamerio.push.fcm.extra-action")) {
                val actionData = intent.getStringExtra("pl.quamerio.push.fcm.extra-action")
                val action = actionData?.let { Action.parse(it) }
                intent.removeExtra("pl.quamerio.push.fcm.extra-action")
                if (action?.type == ActionType.WEBVIEW) {
                    actionProcessor.openCustomTab(activity, action)
                }
            }
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activity !is NotificationOpenActivity && activity !is NotificationOpenActivityApiLevel22OrLower) {
            // A null bundle means a fresh creation. Activities recreated from saved state, for
            // example after rotation, do not replay the action.
            if (savedInstanceState == null) {
                val intent = activity.intent
                handleNotificationIntent(activity, intent)
            }
        }
    }

    override fun onActivityResumed(activity: Activity) {
        if (activity !is NotificationOpenActivity && activity !is NotificationOpenActivityApiLevel22OrLower) {
            if (!resumed) {
                resumed = true
                lifecycleDelegate.onForeground(activity)
            }
        }
    }

    override fun onTrimMemory(level: Int) {
        // TRIM_MEMORY_UI_HIDDEN means all of the app's UI is hidden. This is the only place that
        // resets the foreground flag.
        if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            resumed = false
            lifecycleDelegate.onBackground()
        }
    }

    override fun onActivityStarted(activity: Activity) {
        // no-op
    }

    override fun onActivityPaused(activity: Activity) {
        // no-op
    }

    override fun onActivityStopped(activity: Activity) {
        // no-op
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        // no-op
    }

    override fun onActivityDestroyed(activity: Activity) {
        // no-op
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // no-op
    }

    override fun onLowMemory() {
        // no-op
    }
}
