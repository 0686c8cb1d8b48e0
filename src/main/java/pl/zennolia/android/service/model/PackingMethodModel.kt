/*
 * Parcelable packing option that also tracks selection state: the step methods move
 * selectedQuantity by interval, while the price and order quantity use a fixed quantity first,
 * then the selection, then interval.
 */
package pl.zennolia.android.service.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import java.math.BigDecimal
import java.math.RoundingMode

@Parcelize
class PackingMethodModel(
    val description: String? = null,
    val id: Long? = null,
    val interval: Int = 1,
    var isSelected: Boolean = false,
    val lockedQuantity: Boolean? = null,
    val name: String? = null,
    val photo: String? = null,
    val price: String? = null,
    var selectedQuantity: Int? = 1,
    val quantity: Int? = null,
) : Parcelable {
    fun increaseQuantity() {
        selectedQuantity = selectedQuantity?.plus(interval)
    }

    fun decreaseQuantity() {
        selectedQuantity = selectedQuantity?.minus(interval)
    }

    /**
     * Null when price is missing or not numeric; e.g. price "2.50", quantity null and
     * selectedQuantity 3 give 7.5.
     */
    val totalPriceValue: Double? get() {
        val priceValue = price?.toDoubleOrNull()
        return priceValue?.let { getPriceValue(it) }
    }

    private fun getPriceValue(price: Double): Double {
        // Going through the string keeps the decimal form of the price instead of the double's
        // binary expansion.
        val priceBigDecimal = BigDecimal(price.toString())
        val quantityBigDecimal = BigDecimal.valueOf((quantity ?: selectedQuantity ?: interval).toLong())
        return priceBigDecimal.multiply(quantityBigDecimal).setScale(2, RoundingMode.HALF_UP).toDouble()
    }

    val quantityForOrder: Int get() {
        return quantity ?: selectedQuantity ?: interval
    }
}
