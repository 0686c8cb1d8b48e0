/*
 * Callbacks for app-wide transitions between foreground and background.
 */
package pl.quamerio.push.lifecycle

import android.content.Context

interface AppLifecycleDelegate {

    fun onAppInForeground(context: Context?)

    fun onAppInBackground()
}
