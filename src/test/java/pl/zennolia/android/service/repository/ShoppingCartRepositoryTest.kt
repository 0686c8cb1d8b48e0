/*
 * Takes the local cart repository through one cart's whole life in a single test. Adding a product
 * that is already in the collecting cart replaces its quantity instead of adding to it. Marking
 * the cart ordered freezes it, so the next add opens a new collecting cart.
 */
package pl.zennolia.android.service.repository

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pl.zennolia.android.service.model.OrderStatus
import pl.zennolia.android.service.model.Product

/** The local cart (Realm stand-in): add, change quantity, delete a product, freeze the cart as ordered. */
@RunWith(RobolectricTestRunner::class)
class ShoppingCartRepositoryTest {
    private val carts = DatabaseShoppingCartRepository()
    private val apples = Product(id = "1001", name = "Jabłka Ligol", number = "10001", quantity = 1.0)
    private val milk = Product(id = "1003", name = "Mleko", number = "10003", quantity = 2.0)

    @Test
    fun addChangeQuantityDeleteAndMarkOrdered() {
        // The cart store is cleared first because any carts already present would throw off the
        // final count of two.
        carts.clearShoppingCart().blockingGet()
        val cart = carts.addProductToShoppingCart(apples).blockingGet()
        assertEquals(OrderStatus.COLLECTING, cart.orderStatus)
        carts.addProductToShoppingCart(milk).blockingGet()
        // Adding the same id with quantity 3.0 updates the existing line, so the map shows 3.0
        // rather than 4.0 and the cart id stays the same.
        val changed = carts.addProductToShoppingCart(apples.copy(quantity = 3.0)).blockingGet()
        assertEquals(cart.id, changed.id)
        assertEquals(mapOf("1001" to 3.0, "1003" to 2.0), changed.products.associate { it.id to it.quantity })

        carts.removeProductFromShoppingCart(milk).blockingGet()
        assertEquals(listOf("1001"), carts.shoppingCart(cart.id).blockingGet().products.map { it.id })

        // The number 555 becomes the ordered cart's orderId.
        val ordered = carts.setShoppingCartAsOrdered(555).blockingGet()
        assertEquals(OrderStatus.ORDERED, ordered.orderStatus)
        assertEquals(555L, ordered.orderId)
        // The previous cart is now ORDERED, so this add starts a fresh cart holding only milk, for
        // two carts in total.
        val next = carts.addProductToShoppingCart(milk).blockingGet()
        assertEquals(listOf("1003"), next.products.map { it.id })
        assertEquals(2, carts.shoppingCarts().blockingGet().size)
    }
}
