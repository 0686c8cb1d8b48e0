/*
 * Fills in the delivery address form against a shop server and follows both outcomes of the
 * availability check. The choose helper types into a field, waits for suggestions loaded from the
 * server and then simulates a drop-down pick. Fields go in order city, street, house, and a second
 * form instance is opened to read back what was saved. The Next button is clicked twice: the first
 * click relabels it after the check, and the second click either finishes with a result or asks
 * for confirmation of a store change.
 */
package pl.zennolia.android.ui.deliveryform

import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.ListView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pl.zennolia.android.R
import pl.zennolia.android.startShopServer
import pl.zennolia.android.persistence.preferences.UserData
import pl.zennolia.android.ui.shoppingcart.addToCart
import pl.zennolia.android.ui.shoppingcart.collecting
import pl.zennolia.android.ui.shoppingcart.latestDialogText
import pl.zennolia.android.ui.shoppingcart.loginJan
import pl.zennolia.android.ui.shoppingcart.positive
import pl.zennolia.android.waitUntil

/** Delivery address city → street (≥3 letters) → house; covered by jan's store 101 → continue shopping, by another store → switch store after a confirm that empties the cart. */
@RunWith(RobolectricTestRunner::class)
class DeliveryFormAddressActivityTest {
    private val server = startShopServer()

    @After
    fun stop() = server.stop()

    /** Types [typed], waits for the looked-up suggestions, then picks [pick] as a tap on the drop-down does. */
    private fun choose(field: AutoCompleteTextView, typed: String?, pick: String) {
        // A null typed value skips typing; the city field is chosen this way, with suggestions
        // expected without any input.
        typed?.let { field.setText(it) }
        waitUntil { (field.adapter?.count ?: 0) > 0 }
        // The pick must be one of the suggestions the adapter actually holds, so a value the
        // server never offered fails here rather than later.
        assertTrue((0 until field.adapter.count).map { field.adapter.getItem(it) }.contains(pick))
        field.setText(pick)
        // Robolectric shows no popup, so the listener is called directly with a throwaway ListView
        // and position 0; the chosen value is carried by the setText just above, not by the
        // position.
        field.onItemClickListener.onItemClick(ListView(field.context), field, 0, 0)
    }

    @Test
    fun coveredAddressIsSavedAndShoppingContinues() {
        loginJan()
        val screen = Robolectric.buildActivity(DeliveryFormAddressActivity::class.java).setup().get()
        choose(screen.findViewById(R.id.actvCity), null, "Gdańsk")
        choose(screen.findViewById(R.id.actvStreet), "Dłu", "ul. Długa")
        choose(screen.findViewById(R.id.actvHouseNumber), "1", "12A")

        val next = screen.findViewById<Button>(R.id.btnNext)
        next.performClick()
        // The first click only runs the availability check, so the test waits for the button label
        // to change before clicking again.
        waitUntil { next.text == screen.getString(R.string.delivery_view_button_continue_shopping) }
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.vgDeliveryAvailableView).visibility)

        next.performClick()
        // Finishing happens asynchronously after the second click, and the result intent is only
        // read once the screen is finishing.
        waitUntil { screen.isFinishing }
        assertTrue(shadowOf(screen).resultIntent.getBooleanExtra("extra-delivery-available", false))
        // the saved address comes back when the form is opened again
        val again = Robolectric.buildActivity(DeliveryFormAddressActivity::class.java).setup().get()
        // The house number is the last field, so waiting for it is taken to mean the street is
        // already filled and can be checked without waiting.
        waitUntil { again.findViewById<AutoCompleteTextView>(R.id.actvHouseNumber).text.toString() == "12A" }
        assertEquals("ul. Długa", again.findViewById<AutoCompleteTextView>(R.id.actvStreet).text.toString())
    }

    @Test
    fun addressOfAnotherStoreSwitchesStoreAfterConfirmClearingTheCart() {
        loginJan()
        // The cart gets a product first so the later check can see that confirming the store
        // change empties it.
        addToCart(5, "1007")
        val screen = Robolectric.buildActivity(DeliveryFormAddressActivity::class.java).setup().get()
        choose(screen.findViewById(R.id.actvCity), null, "Gdynia")
        choose(screen.findViewById(R.id.actvStreet), "Świ", "ul. Świętojańska")
        choose(screen.findViewById(R.id.actvHouseNumber), "2", "20")
        val next = screen.findViewById<Button>(R.id.btnNext)
        next.performClick()
        waitUntil { next.text == screen.getString(R.string.delivery_view_button_set_shop) }
        next.performClick()
        assertTrue(latestDialogText().contains(screen.getString(R.string.global_change_store_click_and_collect_title)))
        positive()
        waitUntil { screen.isFinishing }
        // After the positive button, the click and collect store number must change and the
        // collecting cart must be null or empty.
        assertEquals("102", UserData.clickAndCollectStore?.number)
        assertTrue(collecting()?.products.isNullOrEmpty())
    }
}
