/*
 * Builds the display title and price text for a packing method, formatting both through string
 * resources with the given context.
 */
package pl.zennolia.android.util

import android.content.Context
import pl.zennolia.android.R
import pl.zennolia.android.service.model.PackingMethodModel

object PackingUtils {

    fun getPackingTitle(context: Context, packingMethodModel: PackingMethodModel): String {
        // Starts as the plain name, or stays empty when the name is null or blank.
        var name = ""
        if (!packingMethodModel.name.isNullOrBlank()) {
            name = packingMethodModel.name ?: ""
        }
        // A non-zero quantity replaces the plain name with the resource string that combines the
        // name and the quantity.
        if (packingMethodModel.quantityForOrder != 0) {
            name = context.getString(
                R.string.item_packing_method_quantity,
                packingMethodModel.name,
                packingMethodModel.quantityForOrder
            )
        }
        return name
    }

    fun getPackingPriceText(context: Context, packingMethodModel: PackingMethodModel): String? {
        return when (packingMethodModel.totalPriceValue) {
            // A total of exactly 0.0 gives no price text, so callers receive null instead of a
            // zero price.
            0.0 -> null
            else -> context.getString(
                R.string.item_product_price_currency,
                packingMethodModel.totalPriceValue
            )
        }
    }
}
