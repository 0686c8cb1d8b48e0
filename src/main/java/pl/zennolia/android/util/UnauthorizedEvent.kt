/*
 * Event with no data, signalling an unauthorized state to its listeners.
 */
package pl.zennolia.android.util

class UnauthorizedEvent
