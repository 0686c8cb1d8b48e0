/*
 * Drives store browsing through pick(), which searches the list and returns the intent for the
 * tapped store's details; each test then sets that store as main from StoreDetailsActivity. A
 * guest's choice is checked only in UserData and takes effect at once. A logged-in user's choice
 * goes to the stub server, so that test waits for the screen to finish and then checks the stored
 * user's _store field.
 */
package pl.zennolia.android.ui.store

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pl.zennolia.android.R
import pl.zennolia.android.logIn
import pl.zennolia.android.persistence.preferences.UserData
import pl.zennolia.android.startShopServer
import pl.zennolia.android.ui.store.details.StoreDetailsActivity
import pl.zennolia.android.ui.store.list.StoreListActivity
import pl.zennolia.android.ui.store.list.StoreListAdapter
import pl.zennolia.android.waitUntil

/** Browse and search stores, open one, set it as main store (guest: locally; logged in: on the server). */
@RunWith(RobolectricTestRunner::class)
class StoreTest {
    private val server = startShopServer()

    @After
    fun stop() = server.stop()

    /** Opens the store list, searches [query], checks only [city] is left and opens its first store. */
    private fun pick(query: String, city: String): Intent {
        val list = Robolectric.buildActivity(StoreListActivity::class.java,
            StoreListActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get()
        val rv = list.findViewById<RecyclerView>(R.id.rvStores)
        val adapter = rv.adapter as StoreListAdapter
        // The full list has six rows before any search, and the query must narrow it to two.
        waitUntil { adapter.itemCount == 6 }
        list.findViewById<EditText>(R.id.etSearch).setText(query)
        waitUntil { adapter.itemCount == 2 }
        assertEquals(city, adapter.items!![0].cityName)
        // Layout is needed for view holders to exist. Position 1 is tapped, after row 0 whose city
        // was checked.
        rv.measure(0, 0); rv.layout(0, 0, 1000, 2000)
        rv.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        return shadowOf(list).nextStartedActivity
    }

    @Test
    fun guestSearchesAndSetsMainStoreLocally() {
        val details = Robolectric.buildActivity(StoreDetailsActivity::class.java, pick("gdyn", "Gdynia")).setup().get()
        details.findViewById<View>(R.id.btSetMainStore).performClick()
        // There is no wait here because the guest's store is set synchronously, together with
        // RESULT_OK.
        assertEquals("2", UserData.defaultStore!!.id)
        assertEquals(Activity.RESULT_OK, shadowOf(details).resultCode)
    }

    @Test
    fun loggedInUserSetsMainStoreOnServer() {
        logIn()
        val details = Robolectric.buildActivity(StoreDetailsActivity::class.java, pick("sopot", "Sopot")).setup().get()
        details.findViewById<View>(R.id.btSetMainStore).performClick()
        waitUntil { details.isFinishing }
        assertEquals("3", UserData.defaultStore!!.id)
        val jan = server.db()["users"].asJsonArray.map { it.asJsonObject }.single { it["email"].asString == "jan.kowalski@example.com" }
        // The server keeps the store id in the user's _store field.
        assertEquals("3", jan["_store"].asString)
        // the current main store offers no button
        val own = Robolectric.buildActivity(StoreDetailsActivity::class.java,
            StoreDetailsActivity.newIntent(details, UserData.defaultStore!!)).setup().get()
        // When opened for the store that is already main, the details screen must hide its bottom
        // container along with the button.
        assertTrue(own.findViewById<View>(R.id.bottomContainer).visibility != View.VISIBLE)
    }
}
