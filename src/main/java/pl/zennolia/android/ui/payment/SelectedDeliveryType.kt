/*
 * Delivery choice with a parser: fromString compares against enum names ignoring case, and returns
 * NONE for null or unrecognised input.
 */
package pl.zennolia.android.ui.payment

enum class SelectedDeliveryType(
    val value: String
) {

    DELIVERY(value = "DELIVERY"),
    PICKUP(value = "PICKUP"),
    NONE(value = "NONE");

    val isDeliveryType: Boolean
        get() = this == DELIVERY
    val isPickupType: Boolean
        get() = this == PICKUP
    val isNoneDeliveryType: Boolean
        get() = this == NONE

    companion object {

        fun fromString(value: String?) = values().find { it.name.equals(value, true) } ?: NONE
    }
}
