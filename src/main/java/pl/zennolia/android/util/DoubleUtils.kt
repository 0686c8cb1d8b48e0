/*
 * Holds a shared Double zero constant, 0.0, as DoubleUtils.ZERO.
 */
package pl.zennolia.android.util

object DoubleUtils {
  const val ZERO = 0.0
}
