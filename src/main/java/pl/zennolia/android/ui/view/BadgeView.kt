/*
 * A counter badge that inflates view_badge into itself. Every constructor inflates the layout and
 * then clears it, so a new badge starts at zero and hidden.
 */
package pl.zennolia.android.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import pl.zennolia.android.R
import pl.zennolia.android.util.setVisibility

class BadgeView : FrameLayout {

    var count = 0
        set(value) {
            field = value
            // For example, -3 shows "0", 42 shows "42" and 150 shows "99+". If the label is
            // missing, the text update is skipped.
            findViewById<TextView>(R.id.tvBadgeCount)?.text = when {
                value <= 0 -> 0.toString()
                value < 100 -> value.toString()
                else -> "99+"
            }
            // Visibility follows the stored value, so the badge is visible only when count is
            // positive.
            setVisibility(count > 0)
        }

    constructor(context: Context) : super(context) {
        inflate(context, R.layout.view_badge, this)
        clear()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflate(context, R.layout.view_badge, this)
        clear()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflate(context, R.layout.view_badge, this)
        clear()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        inflate(context, R.layout.view_badge, this)
        clear()
    }

    fun clear() {
        count = 0
    }
}
