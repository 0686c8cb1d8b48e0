/*
 * Covers recipe and product detail screens against a shop server, with each test starting as a
 * guest. Screens are opened through open, which waits until a given TextView shows loaded data.
 * List choices go through pickList, which answers the list picker the screen started, and results
 * are read straight from the server's JSON database. Logged-in flows add recipe ingredients or a
 * product to list 1. Guest flows must start VerifyAccountActivity, and the click and collect flow
 * checks cart quantity against stock the test writes into the database.
 */
package pl.zennolia.android.ui.details

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.afollestad.materialdialogs.MaterialDialog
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
import pl.zennolia.android.ui.details.product.ProductDetailsActivity
import pl.zennolia.android.ui.details.recipe.RecipeDetailsActivity
import pl.zennolia.android.ui.shoppinglists.ShoppingListsActivity
import pl.zennolia.android.ui.view.BadgeView
import pl.zennolia.android.ui.verifyaccount.VerifyAccountActivity
import pl.zennolia.android.waitUntil

/** Recipe details (favourite, ingredients to a shopping list) and product details (shopping list, click & collect cart with stock check). */
@RunWith(RobolectricTestRunner::class)
class CatalogueDetailsTest {
    private val server = startShopServer()
    /**
     * Defined as a getter, so each use reads the current application from Robolectric.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** Kotpref keeps the previous test's session in memory; start each test as a guest. */
    @Before
    fun guest() = UserData.clearData()

    @After
    fun stop() = server.stop()

    /**
     * Reads the server's JSON store directly; single throws if list id is missing or appears
     * twice, and the result is the item names in stored order.
     */
    private fun listItems(id: Int) = server.db()["shopping_lists"].asJsonArray.map { it.asJsonObject }
        .single { it["id"].asInt == id }["products"].asJsonArray.map { it.asJsonObject["name"].asString }

    /**
     * Builds and sets up the activity, then blocks until the view loadedId satisfies loaded, so
     * callers never act on a screen still waiting for its data.
     */
    private fun <T : Activity> open(cls: Class<T>, intent: Intent, loadedId: Int, loaded: (TextView) -> Boolean): T =
        Robolectric.buildActivity(cls, intent).setup().get().also { a -> waitUntil { loaded(a.findViewById(loadedId)) } }

    /** The list picker was started for a result; answer it with list [id]. */
    private fun pickList(activity: Activity, id: Long) {
        // The next recorded intent must be the picker; if the screen started something else first,
        // the class check fails.
        val picker = shadowOf(activity).nextStartedActivity
        assertEquals(ShoppingListsActivity::class.java.name, picker.component!!.className)
        // Feeds the picker's result back into the activity with the list id under extra-id as a
        // Long, as the screen expects it.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, Intent().putExtra("extra-id", id))
    }

    @Test
    fun recipeIsKeptAsFavouriteAndAllIngredientsGoToChosenList() {
        logIn()
        val recipe = open(RecipeDetailsActivity::class.java, RecipeDetailsActivity.newIntent(app, "1"), R.id.tvTitle) { it.text == "Szarlotka" }
        // The favourite state is read from the menu item's title switching to the remove text; a
        // missing item makes this false.
        fun favourite(a: Activity) = a.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_favourite)?.title ==
            app.getString(R.string.menu_item_remove_recipe_from_favourites)
        shadowOf(recipe).clickMenuItem(R.id.action_favourite)
        waitUntil { favourite(recipe) }
        // kept locally: a new screen of the recipe opens as a favourite
        val again = open(RecipeDetailsActivity::class.java, RecipeDetailsActivity.newIntent(app, "1"), R.id.tvTitle) { it.text == "Szarlotka" }
        waitUntil { favourite(again) }

        again.findViewById<View>(R.id.btAddIngredients).performClick()
        (ShadowDialog.getLatestDialog() as MaterialDialog).findViewById<View>(R.id.tvChooseShoppingListAdd).performClick()
        // The tap on the add option in the dialog above starts the list picker, which is answered
        // here with list 1.
        pickList(again, 1)
        // All ingredients arrive together, so the wait is for list 1 to reach 6 names before
        // checking two of them.
        waitUntil { listItems(1).size == 6 }
        assertTrue(listItems(1).containsAll(listOf("Jabłka 1 kg", "Cukier 150 g")))
        // Once the ingredients are added, the add button becomes disabled.
        waitUntil { !again.findViewById<View>(R.id.btAddIngredients).isEnabled }
    }

    @Test
    fun guestIsSentToLogInToAddToShoppingList() {
        // No logIn call here, so the @Before guest session applies and both add actions must send
        // the user to verification instead.
        val recipe = open(RecipeDetailsActivity::class.java, RecipeDetailsActivity.newIntent(app, "2"), R.id.tvTitle) { it.text.isNotEmpty() }
        recipe.findViewById<View>(R.id.btAddIngredients).performClick()
        assertEquals(VerifyAccountActivity::class.java.name, shadowOf(recipe).nextStartedActivity.component!!.className)
        val product = open(ProductDetailsActivity::class.java, ProductDetailsActivity.newIntent(app, "1008"), R.id.tvProductName) { it.text.isNotEmpty() }
        product.findViewById<View>(R.id.btnAddToShoppingList).performClick()
        assertEquals(VerifyAccountActivity::class.java.name, shadowOf(product).nextStartedActivity.component!!.className)
    }

    @Test
    fun regularProductGoesToShoppingListButNotToCart() {
        logIn()
        val product = open(ProductDetailsActivity::class.java, ProductDetailsActivity.newIntent(app, "1008"), R.id.tvProductName) { it.text == "Kawa ziarnista 1 kg" }
        // A product that is not click and collect has no visible cart button; only the shopping
        // list path is open to it.
        assertTrue(product.findViewById<View>(R.id.btnAddToShoppingCart).visibility != View.VISIBLE)
        product.findViewById<View>(R.id.btnAddToShoppingList).performClick()
        pickList(product, 1)
        waitUntil { "Kawa ziarnista 1 kg" in listItems(1) }
    }

    @Test
    fun clickAndCollectProductQuantityIsCheckedAgainstStockBeforeCart() {
        logIn()
        // The click and collect store is set asynchronously after login, and the cart flow needs
        // it before the product opens.
        waitUntil { UserData.clickAndCollectStore != null }
        // two loaves left in store 101
        server.db()["products"].asJsonArray.map { it.asJsonObject }.single { it["id"].asString == "1005" }["_stock"].asJsonObject.addProperty("101", 2)
        // The click and collect intent is what brings up the cart button checked below; the stock
        // written above sits under key 101 of product 1005.
        val product = open(ProductDetailsActivity::class.java, ProductDetailsActivity.newClickAndCollectIntent(app, "1005"), R.id.tvProductName) { it.text.isNotEmpty() }
        product.findViewById<View>(R.id.btnAddToShoppingCart).performClick()
        // The quantity dialog is shown asynchronously, so the wait is for a showing dialog that
        // contains the plus control.
        waitUntil { ShadowDialog.getLatestDialog()?.let { it.isShowing && it.findViewById<View?>(R.id.vgIncreaseQuantity) != null } == true }
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        val plus = dialog.findViewById<View>(R.id.vgIncreaseQuantity)
        plus.performClick()
        // substringBefore(".") drops any decimal part, so 2 and 2.0 compare equal; one plus click
        // takes the starting quantity to 2.
        assertEquals("2", dialog.findViewById<TextView>(R.id.tvShoppingCartItemQuantity).text.toString().substringBefore("."))
        plus.performClick()
        // A third unit would exceed the stock of 2, so a message starting with Only 2 appears and
        // the quantity stays at 2.
        assertTrue(dialogTexts().any { it.startsWith("Only 2") })
        assertEquals("2", dialog.findViewById<TextView>(R.id.tvShoppingCartItemQuantity).text.toString().substringBefore("."))
        // The latest dialog is now the stock message, not the quantity dialog, so dismissing it
        // leaves the quantity dialog usable below.
        ShadowDialog.getLatestDialog().dismiss()

        dialog.findViewById<View>(R.id.btnAddToShoppingCart).performClick()
        // The badge counts distinct products, so adding 2 of one product gives 1.
        waitUntil { product.findViewById<BadgeView>(R.id.badgeView).count == 1 }
    }
}
