/*
 * Parcelable holder of four code strings, with the Parcelable code generated by Parcelize.
 */
package pl.zennolia.android.ui.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CodeModel(
    val mainCode: String, val helperCode: String, val codeNumber: String, val sysNumber: String
) : Parcelable
