/*
 * Event that carries the new item count for the shopping cart badge.
 */
package pl.zennolia.android.util

class ShoppingCartBadgeCountUpdateEvent(count: Int) {
    val count: Int = count
}
