/*
 * Payment states mapped to wire strings for Gson, with three flags that place every constant in
 * exactly one group: paid, failed or still awaiting payment.
 */
package pl.zennolia.android.service.model

import com.google.gson.annotations.SerializedName

enum class PaymentStatus(val value: String) {
    @SerializedName("charge_started")
    CHARGE_STARTED("charge_started"),
    @SerializedName("failed")
    FAILED("failed"),
    @SerializedName("new")
    NEW("new"),
    @SerializedName("paid")
    PAID("paid"),
    @SerializedName("partially_paid")
    PARTIALLY_PAID("partially_paid"),
    @SerializedName("prepared")
    PREPARED("prepared"),
    @SerializedName("pre-auth")
    PRE_AUTH("pre-auth"),
    @SerializedName("refunded")
    REFUNDED("refunded"),
    @SerializedName("refund_started")
    REFUND_STARTED("refund_started");

    companion object {
        /**
         * Matches against the constant name ignoring case, not against value, so "paid" gives
         * PAID; null or no match returns null.
         */
        fun fromString(value: String?) : PaymentStatus? =
            PaymentStatus.values().firstOrNull { value.equals(it.name, ignoreCase = true) }
    }

    val isPaid: Boolean
        get() = listOf(PAID, REFUND_STARTED, REFUNDED).contains(this)

    val isFailed: Boolean
        get() = listOf(FAILED, PARTIALLY_PAID).contains(this)

    val needsToPay: Boolean
        get() = listOf(PREPARED, CHARGE_STARTED, NEW, PRE_AUTH).contains(this)
}
