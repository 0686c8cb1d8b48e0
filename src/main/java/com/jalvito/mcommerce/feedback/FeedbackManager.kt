/*
 * Holds the launch count and elapsed days conditions for showing the rating prompt and passes the
 * user's answer to each of them. Stored values go through PreferencesManager.
 */
package com.jalvito.mcommerce.feedback

import android.content.Context
import com.jalvito.mcommerce.feedback.model.Condition
import com.jalvito.mcommerce.feedback.model.DayCondition
import com.jalvito.mcommerce.feedback.model.LaunchCondition
import com.jalvito.mcommerce.feedback.prefs.PreferencesManager

internal object FeedbackManager {
    private var conditions: List<Condition>? = null

    fun init(
        context: Context, minLaunches: Int, remindLaunches: Int, minDays: Int, remindDays: Int, onLaunchDialog: () -> Unit
    ) {
        PreferencesManager.init(context)
        conditions = listOf<Condition>(
            LaunchCondition(minLaunches, remindLaunches), DayCondition(minDays, remindDays)
        )
        // Conditions are initialised in order until the first one that is met
        conditions?.firstOrNull {
            // firstOrNull stops at the first match, so DayCondition is never initialised on a run
            // where LaunchCondition is already met.
            it.init()
            it.isMet()
        }?.let {
            onLaunchDialog()
        }
    }

    /**
     * Before init, conditions is null and this does nothing; the same is true of rated.
     */
    fun later() {
        conditions?.onEach { it.later() }
    }

    fun rated() {
        conditions?.onEach { it.rated() }
    }

    /**
     * Only the preferences are released, and the conditions list stays set.
     */
    fun release() {
        PreferencesManager.release()
    }
}
