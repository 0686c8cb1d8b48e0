/*
 * Keeps a start time and two flags in PreferencesManager: init stamps the time only when none is
 * stored, later restamps it and switches to remindDays, and rated turns the condition off for
 * good.
 */
package com.jalvito.mcommerce.feedback.model

import com.jalvito.mcommerce.feedback.msToDays
import com.jalvito.mcommerce.feedback.prefs.PreferencesManager

/**
 * Met once minDays have passed since the first start, or remindDays since "later".
 */
internal class DayCondition(private val minDays: Int, private val remindDays: Int) : Condition {

    override fun init() {
        // A stored 0 counts as unset, so only the first start stamps the time and later starts
        // keep it.
        if (PreferencesManager.getLong(KEY_SINCE, 0L) == 0L) {
            PreferencesManager.putLong(KEY_SINCE, System.currentTimeMillis())
        }
    }

    override fun isMet(): Boolean {
        if (PreferencesManager.getBoolean(KEY_RATED, false)) return false
        // After later(), remindDays is counted from the time later() stored under KEY_SINCE.
        val needed = if (PreferencesManager.getBoolean(KEY_REMIND, false)) remindDays else minDays
        val since = PreferencesManager.getLong(KEY_SINCE, System.currentTimeMillis())
        return (System.currentTimeMillis() - since).msToDays() >= needed
    }

    override fun later() {
        PreferencesManager.putLong(KEY_SINCE, System.currentTimeMillis())
        PreferencesManager.putBoolean(KEY_REMIND, true)
    }

    override fun rated() {
        PreferencesManager.putBoolean(KEY_RATED, true)
    }

    private companion object {
        const val KEY_SINCE = "day_condition.since"
        const val KEY_REMIND = "day_condition.remind"
        const val KEY_RATED = "day_condition.rated"
    }
}
