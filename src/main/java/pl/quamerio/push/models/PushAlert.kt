/*
 * Wraps an optional push message and its dialog so callers can dismiss it, check whether it shows
 * and test expiry against a millisecond clock.
 */
package pl.quamerio.push.models

import android.app.AlertDialog

import pl.quamerio.push.fcm.PushMessage

internal data class PushAlert(
    private val pushMessage: PushMessage?,
    private val alertDialog: AlertDialog?
) {

    /**
     * Scales forceVisibilityTil by 1000, e.g. 5 becomes 5000; with no value ttl is 0, so any
     * positive time counts as expired.
     */
    private val ttl: Long
        get() = pushMessage?.forceVisibilityTil?.let { forceVisibilityTil ->
            forceVisibilityTil * CURRENT_TIME_MILLIS_MULTIPLIER
        } ?: DEFAULT_TTL

    fun dismiss() {
        alertDialog?.dismiss()
    }

    // True only when a dialog exists and is currently displayed
    fun isShowing(): Boolean {
        return alertDialog?.isShowing == true
    }

    fun isExpired(currentTimeMillis: Long): Boolean {
        return currentTimeMillis > ttl
    }

    private companion object {
        const val DEFAULT_TTL: Long = 0
        const val CURRENT_TIME_MILLIS_MULTIPLIER = 1000
    }
}
