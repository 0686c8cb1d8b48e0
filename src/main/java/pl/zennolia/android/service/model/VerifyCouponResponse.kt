/*
 * Carries the promotional text returned for a coupon, possibly null.
 */
package pl.zennolia.android.service.model

data class VerifyCouponResponse(val promotionalText: String?)
