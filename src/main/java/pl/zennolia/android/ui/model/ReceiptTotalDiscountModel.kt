/*
 * Carries a receipt's discount total, which may be null, as a ListItem.
 */
package pl.zennolia.android.ui.model

data class ReceiptTotalDiscountModel(
    val discountSum: Double?
) : ListItem
