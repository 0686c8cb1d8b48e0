package inapp.ui

import android.content.Context

/**
 * Interface used as delegate for [PushLifecycleCallbacks].
 */
internal interface ForegroundListener {
    /**
     * Dispatched when some [Activity] is in a foreground.
     *
     * @param context the resumed Activity
     */
    fun onForeground(context: Context?)

    /**
     * Dispatched when app was moved to background.
     */
    fun onBackground()
}
