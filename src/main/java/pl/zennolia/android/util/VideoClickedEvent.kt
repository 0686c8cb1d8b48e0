/*
 * Open event class with no data, so other classes may extend it.
 */
package pl.zennolia.android.util

open class VideoClickedEvent
