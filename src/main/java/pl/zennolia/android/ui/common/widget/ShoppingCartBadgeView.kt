/*
 * A FrameLayout badge that inflates its own layout and shows a shopping cart item count. Every
 * constructor inflates the layout and resets the count to 0, so the badge starts hidden. count is
 * the running total, and the add and remove methods change it and then redraw through
 * setBadgeCount.
 */
package pl.zennolia.android.ui.common.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import pl.zennolia.android.R
import pl.zennolia.android.util.setVisibility

class ShoppingCartBadgeView : FrameLayout {

    /**
     * Readable from outside but changed only by the methods below. It can go negative through
     * removeBadgeCount.
     */
    var count: Int = 0
        private set

    constructor(context: Context) : super(context) {
        inflate(context, R.layout.view_shopping_cart_badge, this)
        reset()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflate(context, R.layout.view_shopping_cart_badge, this)
        reset()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflate(context, R.layout.view_shopping_cart_badge, this)
        reset()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        inflate(context, R.layout.view_shopping_cart_badge, this)
        reset()
    }

    fun setBadgeCount(count: Int) {
        this.count = count
        // For example, -2 or 0 show "0" and the badge stays hidden, 5 shows "5", and 150 shows
        // "99+".
        val text = when {
            count <= 0 -> "0"
            count < 100 -> "$count"
            else -> "99+"
        }

        findViewById<TextView>(R.id.tvShoppingCartBadgeCounter).text = text
        // The badge is visible only for a positive count.
        setVisibility(count > 0)
    }

    fun addBadgeCount(value: Int) {
        // The count is not clamped, so removing more than was added leaves it below zero.
        count += value
        setBadgeCount(count)
    }

    fun removeBadgeCount(value: Int) {
        count -= value
        setBadgeCount(count)
    }

    fun reset() = setBadgeCount(0)
}
