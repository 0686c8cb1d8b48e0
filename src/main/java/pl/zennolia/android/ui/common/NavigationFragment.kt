/*
 * Marker interface with no members; implementers gain nothing to override.
 */
package pl.zennolia.android.ui.common

interface NavigationFragment
