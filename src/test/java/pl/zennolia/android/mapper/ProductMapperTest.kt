/*
 * Plain unit tests of the top-level mapper functions over ProductModel lists; they run without the
 * Robolectric runner, since none of them touch the framework. Two shared fixtures cover the split:
 * a plainly priced line that can be cut, and a line with a loyalty price.
 */
package pl.zennolia.android.mapper

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import pl.zennolia.android.service.model.PriceLogicCc
import pl.zennolia.android.ui.model.ProductModel

/** The rules the cart's line prices, order and availability requests are built by. */
class ProductMapperTest {
    private val plain = ProductModel(id = "1", name = "Bread", number = "1001", quantity = 2.0, canCut = true)
    private val loyalty = ProductModel(id = "2", name = "Cheese", number = "1002", priceLoyalty = "9.99")

    @Test
    fun loyaltyPricedProductsAreLeftOutOfTheAvailabilityCheck() {
        // Only the plain product's number is returned, because the loyalty-priced one is dropped
        // from the availability request; hasPriceLoyaltyProductsOnly returns true for the mixed
        // list and false for the plain-only one.
        assertEquals(listOf("1001"), getProductAvailabilityStringIds(listOf(plain, loyalty)))
        assertTrue(hasPriceLoyaltyProductsOnly(listOf(plain, loyalty)))
        assertFalse(hasPriceLoyaltyProductsOnly(listOf(plain)))
    }

    @Test
    fun packOfferPricesAWeightLineByItsWeight() {
        // 1.6 kg at 5.00 with 1 kg for 4.00: one pack and 0.6 kg at 5.00
        val ham = ProductModel(id = "3", name = "Ham", number = "1003", unit = "KG", quantity = 1.6, price = "5.00",
            priceLogicCc = PriceLogicCc("4.00", "1", "1 kg for 4.00"))
        // The first kilogram costs 4.00 and the remaining 0.6 kg costs 0.6 × 5.00 = 3.00, which
        // gives 7.00.
        assertEquals(7.0, ham.ccPriceValue!!, 0.001)
    }

    @Test
    fun orderLinesAreKeyedByProductNumber() {
        val order = getProductOrderIds(listOf(plain, loyalty))
        assertEquals(setOf("1001", "1002"), order.keys)
        // The order entry takes canCut from the model; canSubstitute comes out true and canMill
        // false when the model sets neither.
        val bread = order.getValue("1001")!!
        assertEquals(2.0, bread.qty!!, 0.0)
        assertTrue(bread.canCut)
        assertTrue(bread.canSubstitute)
        assertFalse(bread.canMill)
    }
}
