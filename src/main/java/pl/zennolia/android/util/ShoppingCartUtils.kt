/*
 * Checks shopping cart products against warehouse availability data and builds user-facing error
 * messages. availabilityCompare matches each warehouse entry to a cart product by number. It then
 * delegates to the private validateProductAvailability and merges that call's messages and flagged
 * product copies into one AvailabilityError. A public overload checks a single product against its
 * own in-stock quantity. Both overloads use getQuantityAsString to format the available amount
 * according to the product's ordering interval.
 */
package pl.zennolia.android.util

import android.content.Context
import pl.zennolia.android.R
import pl.zennolia.android.service.model.OrderStatus
import pl.zennolia.android.service.model.ProductsAvailabilityResponse
import pl.zennolia.android.service.model.ShoppingCartModel
import pl.zennolia.android.service.model.WarehouseProductState
import pl.zennolia.android.ui.model.ErrorType
import pl.zennolia.android.ui.model.ProductModel
import pl.zennolia.android.ui.model.ProductModelError
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale

object ShoppingCartUtils {

    /**
     * Only ORDERED carts count, and the highest id is taken as the newest. The result is null if
     * no cart matches.
     */
    fun findNewestOrderedCart(shoppingCarts: List<ShoppingCartModel>): ShoppingCartModel? {
        return shoppingCarts
            .filter { it.orderStatus == OrderStatus.ORDERED }
            .maxByOrNull { it.id }
    }

    fun availabilityCompare(
        context: Context,
        shoppingCartModel: ShoppingCartModel,
        productsAvailabilityResponse: ProductsAvailabilityResponse
    ): AvailabilityError {
        val availabilityError = AvailabilityError(ArrayList(), ArrayList())
        // A null linx list yields an empty result, and warehouse entries with no matching product
        // number are skipped.
        productsAvailabilityResponse.linx?.forEach { productAvailability ->
            val product =
                shoppingCartModel.products.find { it.number == productAvailability.inx }
            product?.let {
                val error = validateProductAvailability(context, it, productAvailability)
                availabilityError.errorProducts.addAll(error.errorProducts)
                availabilityError.errors.addAll(error.errors)
            }
        }
        return availabilityError
    }

    private fun validateProductAvailability(
        context: Context,
        product: ProductModel,
        productsAvailability: WarehouseProductState
    ): AvailabilityError {
        val availabilityError = AvailabilityError(ArrayList(), ArrayList())
        // Both prices are rounded to two decimals with HALF_UP before comparing. For example, a
        // warehouse price of 4.499 becomes 4.50 and matches a cart price of 4.5.
        val ar = BigDecimal(productsAvailability.price).setScale(2, RoundingMode.HALF_UP)
        product.ccPrice?.toDouble()?.let {
            // The cart price passes through toString, so the double's decimal text is what gets
            // rounded.
            val ch = BigDecimal(it.toString()).setScale(2, RoundingMode.HALF_UP)
            // On a mismatch, the message lists the cart price and then the warehouse price. The
            // flagged copy stores the warehouse price as its PRICE threshold.
            if (ar.compareTo(ch) != 0) {
                availabilityError.errors.add(
                    context.getString(
                        R.string.shopping_cart_price_validation_error,
                        product.name,
                        ch,
                        ar
                    )
                )
                availabilityError.errorProducts.add(
                    product.copy().apply {
                        errorType = ProductModelError(
                            errorType = ErrorType.PRICE,
                            thresholdValue = ar.toDouble()
                        )
                    }
                )
            }
        }
        // The stock check runs only when both the stock and the cart quantity are known, and it
        // flags only when the stock is below the ordered quantity.
        productsAvailability.stn?.toDouble()?.let { stn ->
            product.quantity?.let { productQuantity ->
                if (stn < productQuantity) {
                    // Stock below one ordering interval means nothing can be ordered, for example
                    // stock 0.3 with interval 0.5. Both branches flag QUANTITY with the stock as
                    // the threshold.
                    if (stn < product.interval) {
                        availabilityError.errors.add(
                            context.getString(
                                R.string.shopping_cart_no_product_validation_error,
                                product.name
                            )
                        )
                        availabilityError.errorProducts.add(
                            product.copy().apply {
                                errorType = ProductModelError(errorType = ErrorType.QUANTITY, thresholdQuantity = stn)
                            }
                        )
                    } else {
                        // In this branch, the message offers the available amount, so stock 3.0
                        // with interval 1.0 reads as "3".
                        val quantity = getQuantityAsString(product.interval, stn)
                        availabilityError.errors.add(
                            context.getString(
                                R.string.shopping_cart_quantity_validation_error,
                                product.name,
                                quantity,
                                product.unitAsString
                            )
                        )
                        availabilityError.errorProducts.add(
                            product.copy().apply {
                                errorType = ProductModelError(errorType = ErrorType.QUANTITY, thresholdQuantity = stn)
                            }
                        )
                    }
                }
            }
        }
        return availabilityError
    }

    /**
     * Uses the product's own inStockQuantity. A null stock leaves the message null and
     * productUnavailable false.
     */
    fun validateProductAvailability(
        context: Context,
        product: ProductModel
    ): AvailabilityProductError {
        val availabilityProductError = AvailabilityProductError(null, false)
        // productUnavailable is true only for stock of exactly 0.0. A message is set only when the
        // stock is below the cart quantity.
        product.inStockQuantity?.let { inStockQuantity ->
            availabilityProductError.productUnavailable = inStockQuantity == 0.0
            product.quantity?.let { productQuantity ->
                if (inStockQuantity < productQuantity) {
                    // With interval 0.5 and quantity 2, stock 0.2 gives the "not available" text,
                    // while stock 1.5 gives the quantity error showing "1.5" and the lowercased
                    // unit.
                    availabilityProductError.message = if (inStockQuantity < product.interval) {
                        context.getString(R.string.product_is_not_available_at_this_moment)
                    } else {
                        val quantity = getQuantityAsString(product.interval, inStockQuantity)
                        context.getString(
                            R.string.product_quantity_error,
                            quantity,
                            product.unitAsString.lowercase(Locale.getDefault())
                        )
                    }
                }
            }
        }
        return availabilityProductError
    }

    /**
     * Fractional intervals show one decimal and others show none, so 2.5 becomes "2.5" or "3". The
     * default locale's decimal separator is used.
     */
    private fun getQuantityAsString(interval: Double, quantity: Double): String {
        return if (interval < 1.0) {
            String.format("%.1f", quantity)
        } else {
            String.format("%.0f", quantity)
        }
    }
}
