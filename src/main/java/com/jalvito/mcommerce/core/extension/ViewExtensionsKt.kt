/*
 * Shorthands for switching a View between VISIBLE and GONE.
 */
@file:JvmName("ViewExtensionsKt")

package com.jalvito.mcommerce.core.extension

import android.view.View

fun View.gone() {
    this.visibility = View.GONE
}

fun View.visible() {
    this.visibility = View.VISIBLE
}

/**
 * GONE rather than INVISIBLE, so a hidden view also gives up its layout space.
 */
fun View.visibleOrGone(visible: Boolean) {
    if (visible) visible() else gone()
}
