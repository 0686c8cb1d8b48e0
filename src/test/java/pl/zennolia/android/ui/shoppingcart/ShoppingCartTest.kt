/*
 * Runs the cart screen against a stub server, with jan logged in and Realm emptied before each
 * test, and fills the cart with the helpers shared by the click & collect tests. openCart() opens
 * the cart fragment inside MainActivity. result() plays out any screen the fragment starts for a
 * result and hands back its answer, and chooseAll() chains those steps to set slot, packing,
 * delivery and payment. Cart writes finish asynchronously, so the checks poll the Realm cart
 * through collecting() or carts().
 */
package pl.zennolia.android.ui.shoppingcart

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.concurrent.Semaphore
import pl.zennolia.android.R
import pl.zennolia.android.service.model.OrderStatus
import pl.zennolia.android.service.model.PaymentStatus
import pl.zennolia.android.service.repository.DatabaseShoppingCartRepository
import pl.zennolia.android.startShopServer
import pl.zennolia.android.ui.adapter.shoppingcart.ShoppingCartAdapter
import pl.zennolia.android.ui.main.MainActivity
import pl.zennolia.android.ui.model.ProductModel
import pl.zennolia.android.ui.orderpickup.OrderPickupActivity
import pl.zennolia.android.ui.packingmethod.PackingMethodActivity
import pl.zennolia.android.ui.payment.SelectedDeliveryType
import pl.zennolia.android.ui.payment.SelectedPaymentType
import pl.zennolia.android.ui.shoppingcart.fragment.ShoppingCartFragment
import pl.zennolia.android.waitUntil

/** The cart screen — quantities, delete, payment type, coupon, order rules, placing and paying an order, a new order after it. */
@RunWith(RobolectricTestRunner::class)
class ShoppingCartTest {
    private val server = startShopServer()

    /**
     * Runs after the server property is initialised, so the login reaches the server started for
     * this instance.
     */
    @Before
    fun login() = loginJan()

    @After
    fun stop() = server.stop()

    /** MainActivity's cart icon opens the cart; waits until the Realm cart reached the screen. */
    private fun openCart(): Pair<MainActivity, ShoppingCartFragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.vgCart).performClick()
        lateinit var cart: ShoppingCartFragment
        waitUntil(15000) {
            main.supportFragmentManager.executePendingTransactions()
            // A null fragment makes the whole chain null, so the wait goes on until the fragment
            // exists and its list holds at least one product row.
            main.supportFragmentManager.fragments.filterIsInstance<ShoppingCartFragment>().firstOrNull()
                ?.also { cart = it }?.let { products(it).isNotEmpty() } == true
        }
        // the store's online payment answer first sets PAYU on a cart with no payment type, when it comes
        runCatching { waitUntil(5000) { collecting()?.selectedPaymentType?.let { it != SelectedPaymentType.NONE } ?: (collecting() == null) } }
        return main to cart
    }

    /**
     * Keeps only the ProductModel items and skips the adapter's other row types.
     */
    private fun products(cart: ShoppingCartFragment) =
        (cart.requireView().findViewById<RecyclerView>(R.id.rvProducts).adapter as ShoppingCartAdapter).items.filterIsInstance<ProductModel>()

    /** Runs the screen the cart started for a result and hands the result back, as the framework does. */
    private fun result(main: MainActivity, act: (Activity) -> Unit) {
        // Takes and removes the latest start-for-result recorded on main, and builds the screen
        // from the class name in that intent.
        val started = shadowOf(main).nextStartedActivityForResult
        val screen = Robolectric.buildActivity(Class.forName(started.intent.component!!.className) as Class<Activity>, started.intent).setup().get()
        act(screen)
        waitUntil(10000) { screen.isFinishing }
        // receiveResult gives main the code and data the screen set. Idling the main looper then
        // lets the queued result handling run before the caller continues.
        shadowOf(main).receiveResult(started.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    private fun clickFirstRow(screen: Activity, rv: Int) {
        val list = screen.findViewById<RecyclerView>(rv)
        waitUntil(10000) { list.childCount > 0 }
        list.getChildAt(0).performClick()
    }

    /** The first free hour (today's may all be past: then tomorrow's), confirmed in OrderPickupDialogFragment. */
    private fun pickSlot(s: Activity) {
        val hours = s.findViewById<RecyclerView>(R.id.rvOrderPickupHours)
        // This is a lambda rather than a value because the rows change once another day is picked.
        val free = { (0 until hours.childCount).map { hours.getChildAt(it) }.firstOrNull {
            it.findViewById<android.widget.TextView>(R.id.tvItemListOrderPickupHourInfo).text == s.getString(R.string.order_pickup_hours_available) } }
        waitUntil(10000) { hours.childCount > 0 }
        if (free() == null) {
            // Position 1 of the day list is treated as the next day.
            s.findViewById<RecyclerView>(R.id.rvOrderPickupDays).getChildAt(1).performClick()
            waitUntil(10000) { free() != null }
        }
        free()!!.performClick()
        dialogView(R.id.btnOrderPickupDialogSelectDate).performClick()
    }

    /** Slot through OrderPickupActivity, packing through PackingMethodActivity, pickup, [payment]. */
    private fun chooseAll(main: MainActivity, cart: ShoppingCartFragment, payment: SelectedPaymentType) {
        cart.onSlotPickupClicked()
        result(main) { s ->
            pickSlot(s)
        }
        cart.onSelectPackingMethodClicked()
        result(main) { s ->
            clickFirstRow(s, R.id.rvPackingMethods)
            dialogView(R.id.btnAddPackingMethod).performClick()
        }
        cart.onSelectDeliveryClicked(SelectedDeliveryType.PICKUP)
        cart.onSelectPaymentClicked(payment)
        // Each choice is written to the Realm cart asynchronously, so the wait covers all four
        // before an order is placed.
        waitUntil(10000) { collecting()!!.run { selectedSlotModel != null && packingMethodModel != null && selectedPaymentType == payment && selectedDeliveryType == SelectedDeliveryType.PICKUP } }
    }

    @Test
    fun changeQuantityThenDeleteAfterConfirm() {
        addToCart(5, "1007")
        val (_, cart) = openCart()
        val water = products(cart).single()
        // A copy with quantity 4.0 requests the change. The assertion reads the Realm cart, not
        // the screen.
        cart.onChangeProductQuantityClicked(water.copyProduct().apply { quantity = 4.0 })
        waitUntil(10000) { collecting()!!.products.single().quantity == 4.0 }

        cart.deleteProduct(water)
        // Delete only shows a confirmation naming the product; the cart changes after positive().
        assertTrue(latestDialogText().contains(water.name!!))
        positive()
        waitUntil(10000) { collecting()?.products.isNullOrEmpty() }
    }

    @Test
    fun eachPlusOnACartLineIsSavedAndShown() {
        addToCart(5, "1007")
        val (_, cart) = openCart()
        val rv = cart.requireView().findViewById<RecyclerView>(R.id.rvProducts)
        // The list is laid out again before each tap so that position 0 has a bound view holder
        // after the previous update. The 20 × 50 ms sleeps, each followed by a looper idle, take
        // about a second.
        val plus = {
            rv.measure(0, 0); rv.layout(0, 0, 1000, 4000)
            rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.vgIncreaseQuantity).performClick()
            repeat(20) { Thread.sleep(50); shadowOf(android.os.Looper.getMainLooper()).idle() }   // about a second between taps
        }
        // the first "+" waits its turn behind another cart write, as those the cart starts on opening can
        val writes = DatabaseShoppingCartRepository::class.java.getDeclaredField("cartWrites").apply { isAccessible = true }.get(null) as Semaphore
        writes.acquire()
        plus()
        writes.release()
        // Four taps in total. The check expects 5.0 both on screen and in Realm, so a lost or
        // doubled tap shows up here.
        repeat(3) { plus() }
        waitUntil(10000) { products(cart).single().quantity == 5.0 && collecting()!!.products.single().quantity == 5.0 }
    }

    @Test
    fun alcoholIsRefusedForOnlinePaymentButTakenForCash() {
        addToCart(4, "1006")
        val (_, cart) = openCart()
        cart.onSelectPaymentClicked(SelectedPaymentType.CASH)
        waitUntil(10000) { collecting()!!.selectedPaymentType == SelectedPaymentType.CASH }
        // Clears the recorded dialogs so the check below sees only a dialog opened by the PAYU
        // choice.
        ShadowDialog.reset()
        // With product 1006 from category 4 in the cart, the online choice is refused with a
        // dialog and the cart keeps CASH.
        cart.onSelectPaymentClicked(SelectedPaymentType.PAYU)
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing == true)
        assertEquals(SelectedPaymentType.CASH, collecting()!!.selectedPaymentType)
    }

    @Test
    fun validCouponIsKeptExpiredOneShowsTheError() {
        addToCart(5, "1007")
        val (_, cart) = openCart()
        fun enter(code: String) {
            // Each call opens a new coupon dialog, so dialogView finds the field of the latest
            // one.
            cart.onCouponClicked(null)
            (dialogView(R.id.tietCoupon) as EditText).setText(code)
            dialogView(R.id.btnAddCoupon).performClick()
        }
        enter("WITAJ10")
        waitUntil(10000) { collecting()!!.couponModel?.id == "WITAJ10" }

        enter("zima2020")   // typed in lower case, sent in capitals
        waitUntil(10000) { latestDialogText().contains("not valid now") }
        // The rejected code must not replace the coupon already on the cart.
        assertEquals("WITAJ10", collecting()!!.couponModel?.id)
    }

    @Test
    fun onlinePaymentIsCreatedUnpaidThenPaid() {
        // plus = 2 raises the quantity twice in the product dialog before the product is added.
        addToCart(5, "1007", plus = 2)
        val (main, cart) = openCart()
        chooseAll(main, cart, SelectedPaymentType.PAYU)
        cart.onOrderClicked()
        // Once ordered, the cart is read through carts().first() instead of collecting(). The wait
        // needs both a payment id and the ORDERED status.
        waitUntil(10000) { carts().firstOrNull()?.paymentId != null && carts().first().orderStatus == OrderStatus.ORDERED }
        val paymentId = carts().first().paymentId!!
        assertTrue(main.findViewById<View>(R.id.wvPayment).visibility == View.VISIBLE)

        // reopening shows the ordered cart and asks for its payment status
        openCart()
        waitUntil(10000) { carts().first().paymentStatusModel?.paymentStatus != null }
        assertTrue(carts().first().paymentStatusModel!!.paymentStatus != PaymentStatus.PAID)
        // markPaid must report success before the status is fetched again.
        assertTrue(server.markPaid(paymentId))
        openCart()
        waitUntil(10000) { carts().first().paymentStatusModel?.paymentStatus == PaymentStatus.PAID }
        // A paid order leaves no collecting cart.
        assertNull(collecting())
    }
}
