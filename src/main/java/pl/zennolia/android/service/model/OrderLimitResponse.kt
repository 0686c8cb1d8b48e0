/*
 * Carries a minimum basket value as a nullable string that defaults to null.
 */
package pl.zennolia.android.service.model

data class OrderLimitResponse(
        val minBasketValue: String? = null
)
