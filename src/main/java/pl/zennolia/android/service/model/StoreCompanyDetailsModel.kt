/*
 * Parcelable holder for an optional name, defaulting to null, used as StoreModel.pos.
 */
package pl.zennolia.android.service.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StoreCompanyDetailsModel(
	val name: String? = null
) : Parcelable
