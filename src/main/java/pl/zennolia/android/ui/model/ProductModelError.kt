/*
 * Parcelable product error data whose error type and two thresholds are all optional and default
 * to null.
 */
package pl.zennolia.android.ui.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductModelError(
    val errorType: ErrorType? = null,
    val thresholdValue: Double? = null,
    val thresholdQuantity: Double? = null
) : Parcelable
