/*
 * Holds an Int zero and groups point counts with default-locale separators.
 */
package pl.zennolia.android.util

object IntUtils {
  const val ZERO = 0

  fun formatFrikasyPoints(points: Int): String = String.format("%,d", points)
}
