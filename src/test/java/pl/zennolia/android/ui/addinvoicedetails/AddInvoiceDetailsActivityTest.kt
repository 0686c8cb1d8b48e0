/*
 * Fills the invoice form by view id, saves it with a bad NIP and post code, then fixes both and
 * saves again. The first save must put errors on both fields, show the form-errors dialog and keep
 * the screen open. The second save must finish with RESULT_OK, return the details in the result
 * intent and write them to the local cart repository.
 */
package pl.zennolia.android.ui.addinvoicedetails

import android.app.Activity
import android.os.Looper
import android.widget.EditText
import org.robolectric.RuntimeEnvironment
import com.google.android.material.textfield.TextInputLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pl.zennolia.android.R
import pl.zennolia.android.service.repository.DatabaseShoppingCartRepository
import pl.zennolia.android.startShopServer
import pl.zennolia.android.ui.shoppingcart.latestDialogText
import pl.zennolia.android.waitUntil
import java.time.Duration

/** The company invoice form — required fields, NIP of 10 digits, post code NN-NNN / NNNNN; saved to the Realm cart store. */
@RunWith(RobolectricTestRunner::class)
class AddInvoiceDetailsActivityTest {
    private val server = startShopServer()

    @After
    fun stop() = server.stop()

    @Test
    fun badNipAndPostCodeAreRefusedThenTheFixedFormIsSaved() {
        val screen = Robolectric.buildActivity(AddInvoiceDetailsActivity::class.java,
            AddInvoiceDetailsActivity.newIntent(RuntimeEnvironment.getApplication(), "cart-1", null)).setup().get()
        fun fill(id: Int, text: String) = screen.findViewById<EditText>(id).setText(text)
        fill(R.id.tietCompanyName, "Firma Sp. z o.o.")
        // Nine digits, one short of the ten a NIP needs.
        fill(R.id.tietNip, "583000000")
        fill(R.id.tietStreet, "Długa")
        fill(R.id.tietBuildingNumber, "12")
        fill(R.id.tietCity, "Gdańsk")
        // Four digits, which matches neither NN-NNN nor NNNNN.
        fill(R.id.tietPostCode, "8000")
        screen.findViewById<android.view.View>(R.id.btnSave).performClick()
        assertNotNull(screen.findViewById<TextInputLayout>(R.id.tilNip).error)
        assertNotNull(screen.findViewById<TextInputLayout>(R.id.tilPostCode).error)
        assertTrue(latestDialogText().contains(screen.getString(R.string.validation_form_errors)))
        assertFalse(screen.isFinishing)

        fill(R.id.tietNip, "5830000000")
        fill(R.id.tietPostCode, "80-001")
        // Without this idle the second click would fall inside the guard window and be ignored, so
        // the screen would never finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))   // past the save button's double-tap guard
        screen.findViewById<android.view.View>(R.id.btnSave).performClick()
        // The save completes asynchronously, so the test waits for the screen to finish rather
        // than asserting right after the click.
        waitUntil { screen.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals("5830000000", AddInvoiceDetailsActivity.getInvoiceDetailsModelExtra(shadowOf(screen).resultIntent)!!.nip)
        // A new repository instance reads back the same post code, which shows the details were
        // stored and not only returned in the intent.
        assertEquals("80-001", DatabaseShoppingCartRepository().getInvoiceDetails().blockingGet().postCode)
    }
}
