/*
 * Parcelable wrapper so a Mode can travel as an Intent extra.
 */
package pl.zennolia.android.ui.store

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StoreMode(val mode: Mode) : Parcelable
