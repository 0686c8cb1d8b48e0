/*
 * Tests shopping list items and list members against a shop server, starting each test as a guest.
 * Item changes are made through the details screen and its dialogs. The answer helper fills and
 * confirms whichever text dialog is open, and results are checked in the server's JSON copy of the
 * list. Member invites go through the members screen, where a phone number becomes a stored
 * member, an unknown e-mail brings up an invite-to-app message, and malformed input is rejected.
 */
package pl.zennolia.android.ui.details

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import pl.zennolia.android.R
import pl.zennolia.android.dialogTexts
import pl.zennolia.android.logIn
import pl.zennolia.android.persistence.preferences.UserData
import pl.zennolia.android.startShopServer
import pl.zennolia.android.ui.adapter.shoppinglistproduct.ShoppingListAdapter
import pl.zennolia.android.ui.details.shoppinglist.ShoppingListDetailsActivity
import pl.zennolia.android.ui.details.shoppinglist.members.ShoppingListMembersActivity
import pl.zennolia.android.waitUntil

/** Shopping list items (add, tick bought, rename, delete) and members (invite by e-mail / phone, invalid input). */
@RunWith(RobolectricTestRunner::class)
class ShoppingListDetailsTest {
    private val server = startShopServer()
    private val app get() = RuntimeEnvironment.getApplication()

    /** Kotpref keeps the previous test's session in memory; start each test as a guest. */
    @Before
    fun guest() = UserData.clearData()

    @After
    fun stop() = server.stop()

    /**
     * single throws unless exactly one stored list has this id.
     */
    private fun list(id: Int) = server.db()["shopping_lists"].asJsonArray.map { it.asJsonObject }.single { it["id"].asInt == id }
    private fun items(id: Int) = list(id)["products"].asJsonArray.map { it.asJsonObject }
    /**
     * Looks only in list 1 and returns null when no item has exactly this name, so the name checks
     * also test trimming.
     */
    private fun item(name: String) = items(1).singleOrNull { it["name"].asString == name }

    /** Types [text] into the latest dialog's field and confirms it. */
    private fun answer(text: String) {
        // Works for both the item name dialog and the invite dialog by trying etName first and
        // falling back to etIdentifier.
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        (dialog.findViewById<EditText?>(R.id.etName) ?: dialog.findViewById(R.id.etIdentifier)).setText(text)
        dialog.getActionButton(WhichButton.POSITIVE).performClick()
    }

    @Test
    fun itemsAreAddedTickedRenamedAndDeleted() {
        logIn()
        val screen = Robolectric.buildActivity(ShoppingListDetailsActivity::class.java,
            ShoppingListDetailsActivity.newIntent(app, 1)).setup().get()
        val rv = screen.findViewById<RecyclerView>(R.id.rvShoppingListsProducts)
        val adapter = rv.adapter as ShoppingListAdapter
        // List 1 starts with two items; waiting for them keeps later counts meaningful.
        waitUntil { adapter.getShoppingProducts().size == 2 }

        screen.findViewById<View>(R.id.vgAddProduct).performClick()
        // A blank name adds nothing, so after the next valid add the count goes from 2 to 3, not
        // 4.
        answer("   ")
        screen.findViewById<View>(R.id.vgAddProduct).performClick()
        answer("  Jajka ")
        waitUntil { adapter.getShoppingProducts().size == 3 }
        // The item is found under Jajka without spaces, so the surrounding spaces typed above were
        // trimmed.
        assertTrue(item("Jajka") != null)

        // Lays the list out tall enough that every row gets a view holder to search.
        rv.measure(0, 0); rv.layout(0, 0, 1000, 4000)
        // Rows without a bound holder or without a tvName view are skipped; first throws if no row
        // shows Mleko.
        val milk = (0 until adapter.itemCount).mapNotNull { rv.findViewHolderForAdapterPosition(it)?.itemView }
            .first { it.findViewById<TextView?>(R.id.tvName)?.text == "Mleko" }
        milk.findViewById<View>(R.id.vgShoppingListProduct).performClick()
        waitUntil { item("Mleko")!!["is_bought"].asBoolean }

        // Edit and delete are called as the screen's own callbacks with products taken from the
        // adapter, not through row views.
        screen.onEditClick(adapter.getShoppingProducts().first { it.name == "Chleb" })
        answer("Chleb razowy")
        waitUntil { item("Chleb razowy") != null }
        screen.onDeleteClick(adapter.getShoppingProducts().first { it.name == "Jajka" })
        waitUntil { adapter.getShoppingProducts().none { it.name == "Jajka" } }
        // After the rename and delete, the stored list keeps its original order with the new name
        // in place.
        assertEquals(listOf("Mleko", "Chleb razowy"), items(1).map { it["name"].asString })

        shadowOf(screen).clickMenuItem(R.id.action_share_shopping_list)
        assertEquals(ShoppingListMembersActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    @Test
    fun membersAreInvitedByPhoneOrEmailAndOtherInputIsRejected() {
        // The second account is used because list 3 belongs to it.
        logIn("anna.nowak@example.com", "Haslo5678")
        val screen = Robolectric.buildActivity(ShoppingListMembersActivity::class.java,
            ShoppingListMembersActivity.newIntent(app, "Impreza", 3)).setup().get()
        waitUntil { screen.findViewById<TextView>(R.id.tvFounder).text.isNotEmpty() }
        // The members group is hidden while the list has no members.
        assertTrue(screen.findViewById<View>(R.id.vgMembers).visibility != View.VISIBLE)

        fun invite(text: String) { screen.findViewById<View>(R.id.vgInvite).performClick(); answer(text) }
        // A 9-digit number is accepted as a phone invite and shows the members group once stored.
        invite("600100200")
        waitUntil { screen.findViewById<View>(R.id.vgMembers).visibility == View.VISIBLE }
        // The list's member array must hold exactly one entry, with value 1.
        assertEquals(1, list(3)["_members"].asJsonArray.single().asInt)

        // An e-mail in mixed case that matches no account leads to the invite-to-app message
        // rather than a new member.
        invite("Nowy.Klient@Example.com")
        waitUntil { app.getString(R.string.dialog_invite_to_app_message) in dialogTexts() }

        // 8 digits are rejected at once, so the error is checked without waiting.
        invite("60010020")
        assertTrue(app.getString(R.string.global_invalid_input_data) in dialogTexts())
    }
}
