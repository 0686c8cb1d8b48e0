/*
 * Event holding a selected tab position; equal positions compare equal.
 */
package pl.zennolia.android.util

data class TabSelectEvent(val position: Int)
