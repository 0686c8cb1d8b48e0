/*
 * Small helpers for the feedback flow: opening the app's store page, converting between days,
 * seconds and milliseconds, turning a null Int into zero, and changing a View's visibility.
 */
package com.jalvito.mcommerce.feedback

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import java.util.concurrent.TimeUnit

/**
 * Tries the market: URI first. If no activity handles it, the web listing is opened instead. An
 * exception from that fallback is not caught.
 */
fun Context.launchGooglePlay() {
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
    } catch (anfe: ActivityNotFoundException) {
        startActivity(
            Intent(
                Intent.ACTION_VIEW, Uri.parse(
                    "https://play.google.com/store/apps/details?id=$packageName"
                )
            )
        )
    }
}

fun Int.daysToMs() = TimeUnit.DAYS.toMillis(toLong())

/**
 * Whole days are truncated, so 129,600,000 ms (1.5 days) gives 1.
 */
fun Long.msToDays(): Long = TimeUnit.MILLISECONDS.toDays(this)

fun Int.secondsToMs() = TimeUnit.SECONDS.toMillis(toLong())

fun Int?.orZero(): Int = this ?: 0

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

/**
 * GONE frees the view's layout space, while INVISIBLE in visibleOrInvisible keeps that space.
 */
fun View.visibleOrGone(visible: Boolean) {
    visibility = (if (visible) View.VISIBLE else View.GONE)
}

fun View.visibleOrInvisible(visible: Boolean) {
    visibility = (if (visible) View.VISIBLE else View.INVISIBLE)
}
