/*
 * Declares an empty interface with no members, for types to implement as a marker.
 */
package pl.zennolia.android.ui.model

interface ListItem
