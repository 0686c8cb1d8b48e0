/*
 * Holds a product line with numeric price and quantity.
 */
package pl.zennolia.android.ui.model

import pl.zennolia.android.service.model.ProductUnit

data class ReceiptProductModel(
    val name: String?,
    val price: Double,
    val unit: ProductUnit,
    val quantity: Double,
    val type: String?
): ListItem {

    fun getUnitAsString(): String {
        // Weight units show three decimals, others none: quantity 1.5 and price 2.0 give "1.500
        // x2.00", with no space before the price.
        val quantityStr = if(unit == ProductUnit.WEIGHT)
            String.format("%.3f x", quantity) else String.format("%.0f x", quantity)
        val priceStr = String.format("%.2f", price)
        return quantityStr + priceStr
    }

    fun getTotalPrice(): Double = quantity * price
}
