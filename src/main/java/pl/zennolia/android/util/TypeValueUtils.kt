/*
 * Converts density-independent pixels to pixels using the display density, so 8 dp at density 2.0
 * gives 16 px.
 */
package pl.zennolia.android.util

import android.content.res.Resources
import android.util.TypedValue

object TypeValueUtils {
    fun dpToPx(dp: Float, resources: Resources): Float {
        val metrics = resources.displayMetrics
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics)
    }
}
