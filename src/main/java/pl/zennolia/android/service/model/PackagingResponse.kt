/*
 * Parcelable packaging option as received; every field is nullable and defaults to null, so any
 * value absent from the input simply stays null.
 */
package pl.zennolia.android.service.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PackagingResponse (
    val description: String? = null,
    val id: Long? = null,
    val lockedQuantity: Boolean? = null,
    val name: String? = null,
    val photo: String? = null,
    val price: String? = null,
    val quantity: Int? = null
) : Parcelable
