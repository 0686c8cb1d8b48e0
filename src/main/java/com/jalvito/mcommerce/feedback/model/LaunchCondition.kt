/*
 * Counts starts in PreferencesManager: init adds one per start, later resets the count and
 * switches to remindLaunches, and rated turns the condition off for good.
 */
package com.jalvito.mcommerce.feedback.model

import com.jalvito.mcommerce.feedback.prefs.PreferencesManager

/**
 * Met once the app has started minLaunches times, or remindLaunches times since "later".
 */
internal class LaunchCondition(private val minLaunches: Int, private val remindLaunches: Int) : Condition {

    override fun init() {
        // Reading with a default of 0 means the first start stores 1.
        PreferencesManager.putInt(KEY_LAUNCHES, PreferencesManager.getInt(KEY_LAUNCHES, 0) + 1)
    }

    override fun isMet(): Boolean {
        if (PreferencesManager.getBoolean(KEY_RATED, false)) return false
        val needed = if (PreferencesManager.getBoolean(KEY_REMIND, false)) remindLaunches else minLaunches
        return PreferencesManager.getInt(KEY_LAUNCHES, 0) >= needed
    }

    override fun later() {
        // Resetting to 0 makes remindLaunches count only starts after the tap, e.g. remindLaunches
        // 3 is met on the third init after later().
        PreferencesManager.putInt(KEY_LAUNCHES, 0)
        PreferencesManager.putBoolean(KEY_REMIND, true)
    }

    override fun rated() {
        PreferencesManager.putBoolean(KEY_RATED, true)
    }

    private companion object {
        const val KEY_LAUNCHES = "launch_condition.launches"
        const val KEY_REMIND = "launch_condition.remind"
        const val KEY_RATED = "launch_condition.rated"
    }
}
