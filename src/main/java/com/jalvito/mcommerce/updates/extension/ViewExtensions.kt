/*
 * Kotlin view extensions that set visibility to GONE or VISIBLE, or pick one of the two from a
 * boolean.
 */
package com.jalvito.mcommerce.updates.extension

import android.view.View

internal fun View.gone() {
    visibility = View.GONE
}

internal fun View.visible() {
    visibility = View.VISIBLE
}

internal fun View.visibleOrGone(visible: Boolean) {
    if (visible) {
        visible()
    } else {
        gone()
    }
}
