/*
 * Pairs a coupon code and an expiry Date with the offered product; all three are nullable and null
 * by default.
 */
package pl.zennolia.android.service.model

import java.util.Date

data class FrikasBisOffersActiveCoupon(
        val code: String? = null,
        val activeTo: Date? = null,
        val offer: FrikasBisOffersProduct? = null
)
