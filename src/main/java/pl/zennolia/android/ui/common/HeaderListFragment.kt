/*
 * Subtype of HeaderFragment that adds no members of its own.
 */
package pl.zennolia.android.ui.common

interface HeaderListFragment : HeaderFragment
