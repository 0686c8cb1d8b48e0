/*
 * Holds an active coupon's code, activeTo date and offer in a Parcelable record. Every field is
 * nullable and defaults to null.
 */
package pl.zennolia.android.ui.model

import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.Parcelize

@Parcelize
data class FrikasBisOffersActiveCouponModel(
    val code: String? = null,
    val activeTo: Date? = null,
    val offer: FrikasBisOffersProductModel? = null,
): Parcelable
