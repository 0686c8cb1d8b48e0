/*
 * Payment choice: PAYU and TWISTO count as online and CASH as cash. fromString matches enum names
 * ignoring case and defaults to NONE.
 */
package pl.zennolia.android.ui.payment

enum class SelectedPaymentType(
    val value: String
) {

    CASH(value = "CASH"),
    PAYU(value = "PAYU"),
    TWISTO(value = "TWISTO"),
    NONE(value = "NONE");

    val isCashPayment: Boolean
        get() = this == CASH
    val isOnlinePayment: Boolean
        get() = this == PAYU || this == TWISTO

    companion object {

        fun fromString(value: String?) = values().find { it.name.equals(value, true) } ?: NONE
    }
}
