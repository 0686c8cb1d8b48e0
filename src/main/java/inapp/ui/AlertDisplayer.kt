package inapp.ui

import android.app.Activity
import app.push3.PushMessage

/**
 * An interface for displaying alerts.
 */
interface AlertDisplayer {

    /**
     * Displays an alert for the received push message.
     *
     * @param push the received push message
     * @param activity the activity, which is used for display purposes
     */
    fun showPushAlert(activity: Activity, push: PushMessage)


    /**
     * Dismisses alerts that are due and removes dismissed ones.
     *
     * @param activity the current activity
     */
    fun dismissAlerts(activity: Activity)
}
