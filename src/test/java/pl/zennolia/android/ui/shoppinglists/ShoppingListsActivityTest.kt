/*
 * Runs ShoppingListsActivity against a stub server, with a user logged in, in each of its modes:
 * MANAGE for adding, renaming and deleting lists, SELECT for returning a tapped list, and
 * create-by-name for returning a new one. Screen state is read from the fragment's FastAdapter and
 * server state from the stub's shopping_lists array, while answer() drives whichever
 * MaterialDialog opened last. Changes reach the server asynchronously, so checks that something
 * happened poll with waitUntil, and checks that nothing happened wait a fixed time with idle().
 */
package pl.zennolia.android.ui.shoppinglists

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.mikepenz.fastadapter.FastAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import pl.zennolia.android.R
import pl.zennolia.android.ui.adapter.shoppinglist.ShoppingListItem
import pl.zennolia.android.startShopServer
import pl.zennolia.android.ui.main.logIn
import pl.zennolia.android.ui.model.ShoppingListsMode
import pl.zennolia.android.ui.section.shoppinglists.ShoppingListsFragment
import pl.zennolia.android.waitUntil
import pl.zennolia.stub.server.ShopServer

@RunWith(RobolectricTestRunner::class)
class ShoppingListsActivityTest {
    private lateinit var server: ShopServer

    /**
     * The server starts before logIn() so that the login reaches it, and tearDown stops it after
     * every test.
     */
    @Before fun setUp() { server = startShopServer(); logIn() }
    @After fun tearDown() = server.stop()

    private fun start(intent: (Context) -> Intent) = Robolectric.buildActivity(
        ShoppingListsActivity::class.java, intent(RuntimeEnvironment.getApplication())).setup().get()

    private fun ShoppingListsActivity.fragment() = supportFragmentManager.findFragmentById(R.id.container) as ShoppingListsFragment
    private fun ShoppingListsActivity.rv() = fragment().requireView().findViewById<RecyclerView>(R.id.rvShoppingLists)
    private fun ShoppingListsActivity.rows() = rv().adapter!!.itemCount
    /**
     * Maps each row to its model; the cast fails if a row is not a ShoppingListItem.
     */
    private fun ShoppingListsActivity.lists() = (rv().adapter as FastAdapter<*>).let { a ->
        (0 until a.itemCount).map { (a.getItem(it) as ShoppingListItem).shoppingListModel } }
    private fun ShoppingListsActivity.list(name: String) = lists().first { it.name == name }
    /**
     * Waits a fixed number of milliseconds. It serves checks that nothing changed, where there is
     * no state to poll for.
     */
    private fun idle(ms: Long) = System.currentTimeMillis().plus(ms).let { end -> waitUntil { System.currentTimeMillis() > end } }
    /**
     * Returns the names in the order the stub server stores them.
     */
    private fun names() = server.db().getAsJsonArray("shopping_lists").map { it.asJsonObject["name"].asString }

    /** Types into the open dialog's name field and presses the given button. */
    private fun answer(name: String?, button: WhichButton = WhichButton.POSITIVE) {
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        // A null name leaves the field as it is, for confirmation dialogs and prefilled names.
        name?.let { dialog.findViewById<EditText>(R.id.etName).setText(it) }
        dialog.getActionButton(button).performClick()
    }

    @Test
    fun manageListsAddRenameAndDeleteWithConfirm() {
        val activity = start { ShoppingListsActivity.newIntent(it, ShoppingListsMode.MANAGE) }
        // rows() counts what the screen shows and names() what the server holds. The test checks
        // each of them separately rather than against each other.
        waitUntil { activity.rows() == 1 }

        shadowOf(activity).clickMenuItem(R.id.action_add_shopping_list)
        // The surrounding spaces are expected to be trimmed before the name is sent.
        answer("  Grill ")
        waitUntil { activity.rows() == 2 }
        assertTrue("Grill" in names())

        activity.fragment().onEditClick(activity.list("Grill"))
        answer("Ognisko")
        waitUntil { activity.lists().any { it.name == "Ognisko" } }
        assertTrue("Ognisko" in names())

        // The list's swipe menu calls these; delete waits for the confirmation.
        activity.fragment().onDeleteClick(activity.list("Ognisko"))
        // The negative button cancels the delete, so after 300 ms the list must still be on the
        // server.
        answer(null, WhichButton.NEGATIVE)
        idle(300)
        assertTrue("Ognisko" in names())
        activity.fragment().onDeleteClick(activity.list("Ognisko"))
        answer(null)
        waitUntil { activity.rows() == 1 }
        // Only the list that was added and then renamed is gone, and the other two keep their
        // order.
        assertEquals(listOf("Zakupy na weekend", "Impreza"), names())
    }

    @Test
    fun blankOrUnchangedNamesSendNothing() {
        val activity = start { ShoppingListsActivity.newIntent(it, ShoppingListsMode.MANAGE) }
        waitUntil { activity.rows() == 1 }
        shadowOf(activity).clickMenuItem(R.id.action_add_shopping_list)
        // A blank new name, a rename that trims to the current name, and a blank rename must all
        // leave the server untouched.
        answer("   ")
        activity.fragment().onEditClick(activity.list("Zakupy na weekend"))
        answer(" Zakupy na weekend ")
        activity.fragment().onEditClick(activity.list("Zakupy na weekend"))
        answer(" ")
        idle(500)
        assertEquals(listOf("Zakupy na weekend", "Impreza"), names())
    }

    @Test
    fun selectModeReturnsTappedListAndCreateModeReturnsNewOne() {
        val select = start { ShoppingListsActivity.newIntent(it, ShoppingListsMode.SELECT) }
        waitUntil { select.rows() == 1 }
        val rv = select.rv()
        waitUntil { rv.findViewHolderForAdapterPosition(0) != null }
        rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.vgShoppingList).performClick()
        assertTrue(select.isFinishing)
        // Tapping the first row finishes the activity with that list's id, which is 1 on the stub
        // server.
        assertEquals(1L, ShoppingListsActivity.getResultId(shadowOf(select).resultIntent))

        val create = start { ShoppingListsActivity.newIntent(it, "Urodziny") }
        // Create mode opens the name dialog at start, prefilled with the name from the intent.
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        assertEquals("Urodziny", dialog.findViewById<EditText>(R.id.etName).text.toString())
        answer(null)
        waitUntil { create.isFinishing }
        // This is the id the server assigned to the new list, and it must come back in the result.
        val id = server.db().getAsJsonArray("shopping_lists").first { it.asJsonObject["name"].asString == "Urodziny" }.asJsonObject["id"].asLong
        assertEquals(Activity.RESULT_OK, shadowOf(create).resultCode)
        assertEquals(id, ShoppingListsActivity.getResultId(shadowOf(create).resultIntent))
    }
}
