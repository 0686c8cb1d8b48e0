/*
 * Lists three delivery button kinds: change store, check delivery and continue shopping.
 */
package pl.zennolia.android.ui.model

enum class DeliveryButton {
    CHANGE_STORE,
    CHECK_DELIVERY,
    CONTINUE_SHOPPING;
}
