package pl.zennolia.android.util

import android.content.res.Resources
import android.util.TypedValue
import java.math.BigDecimal
import kotlin.math.roundToInt

fun Int?.orZero(): Int = this ?: 0

fun Double?.orZero(): Double = this ?: 0.0

/**
 * Null for negative values, e.g. the -1 of indexOf or of a missing Intent extra.
 */
fun Int.takeIfNonNegative(): Int? = takeIf { it >= 0 }

fun Long.takeIfNonNegative(): Long? = takeIf { it >= 0 }

/**
 * True for whole values such as 5.0, false for 5.5.
 */
fun Float.isNonFractional(): Boolean = this % 1f == 0f

/**
 * Exact decimal sum; an empty list gives zero.
 */
fun Iterable<BigDecimal>.sum(): BigDecimal = fold(BigDecimal.ZERO, BigDecimal::add)

/**
 * Density-independent pixels to pixels with the screen's density, rounded, e.g. 8 at density 2.0
 * gives 16.
 */
fun Int.getAsDp(): Int = (this * Resources.getSystem().displayMetrics.density).roundToInt()

val Int.asDp: Int
    @JvmName("asDpProperty") get() = getAsDp()

/**
 * Scale-independent pixels to pixels, following the user's font scale.
 */
fun Float.getAsSp(): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, this, Resources.getSystem().displayMetrics)

fun Int.getAsSp(): Float = toFloat().getAsSp()
