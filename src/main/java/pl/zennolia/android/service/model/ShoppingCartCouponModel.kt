/*
 * Plain coupon holder with an optional id and info, without parceling.
 */
package pl.zennolia.android.service.model

data class ShoppingCartCouponModel(
    val id: String? = null,
    val info: String? = null
)
