/*
 * Wraps a coupon code to verify; the code defaults to null.
 */
package pl.zennolia.android.service.model

data class VerifyCouponRequest(val code: String? = null)
