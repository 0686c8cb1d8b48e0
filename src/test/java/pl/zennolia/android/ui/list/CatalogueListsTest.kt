/*
 * Tests product, brand, promotion, recipe and catalog lists against a shop server, starting each
 * test as a guest. Most tests filter a list through the search field with searchAndOpen and check
 * the intent its first row starts. Rows are tapped through click, which lays the RecyclerView out
 * first so view holders exist. Results that screens return to each other are fed back with
 * receiveResult. The click and collect test uses dialogView and collecting from the shopping cart
 * tests to drive the quantity dialog and read the cart.
 */
package pl.zennolia.android.ui.list

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.innovattic.rangeseekbar.RangeSeekBar
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import pl.zennolia.android.R
import pl.zennolia.android.logIn
import pl.zennolia.android.persistence.preferences.UserData
import pl.zennolia.android.startShopServer
import pl.zennolia.android.ui.details.brands.BrandDetailsActivity
import pl.zennolia.android.ui.details.product.ProductDetailsActivity
import pl.zennolia.android.ui.details.promotion.PromotionDetailsActivity
import pl.zennolia.android.ui.details.recipe.RecipeDetailsActivity
import pl.zennolia.android.ui.list.brands.BrandsListActivity
import pl.zennolia.android.ui.list.catalogs.CatalogsListActivity
import pl.zennolia.android.ui.list.product.ProductListActivity
import pl.zennolia.android.ui.list.promotions.PromotionsListActivity
import pl.zennolia.android.ui.list.recipes.RecipesListActivity
import pl.zennolia.android.ui.list.recipes.filters.RecipesFilters
import pl.zennolia.android.ui.list.recipes.filters.RecipesFiltersActivity
import pl.zennolia.android.ui.shoppingcart.collecting
import pl.zennolia.android.ui.shoppingcart.dialogView
import pl.zennolia.android.ui.shoppingcart.loginJan
import pl.zennolia.android.ui.shoppinglists.ShoppingListsActivity
import pl.zennolia.android.waitUntil

/** Browse and search products, brands, promotions, recipes (with filters) and catalogs. */
@RunWith(RobolectricTestRunner::class)
class CatalogueListsTest {
    private val server = startShopServer()

    /** Kotpref keeps the previous test's session in memory; start each test as a guest. */
    @Before
    fun guest() = UserData.clearData()

    @After
    fun stop() = server.stop()

    /**
     * Shortcut for a RecyclerView lookup on any activity.
     */
    private fun Activity.rv(id: Int) = findViewById<RecyclerView>(id)

    /** Waits for the list, types [query] in the search field, expects [left] rows and returns the activity the first one opens. */
    private fun searchAndOpen(activity: Activity, rvId: Int, query: String, left: Int): Intent {
        val rv = activity.rv(rvId)
        // Waiting for more than left rows first means the later count of left can only be reached
        // by the search actually filtering.
        waitUntil { (rv.adapter?.itemCount ?: 0) > left }
        activity.findViewById<EditText>(R.id.etSearch).setText(query)
        // The adapter is known to exist after the first wait, so !! cannot fail here.
        waitUntil { rv.adapter!!.itemCount == left }
        return click(activity, rv, 0)
    }

    /**
     * A childId of 0 taps the whole row, any other id taps that child; the result is whatever the
     * activity started next, or null if nothing.
     */
    private fun click(activity: Activity, rv: RecyclerView, position: Int, childId: Int = 0): Intent {
        // The 1000 by 4000 layout binds holders for the visible rows; a position beyond them makes
        // the !! below throw.
        rv.measure(0, 0); rv.layout(0, 0, 1000, 4000)
        val item = rv.findViewHolderForAdapterPosition(position)!!.itemView
        (if (childId == 0) item else item.findViewById(childId)).performClick()
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun productSearchIsAccentInsensitiveAndOpensDetails() {
        val list = Robolectric.buildActivity(ProductListActivity::class.java,
            ProductListActivity.newIntent(org.robolectric.RuntimeEnvironment.getApplication(), "Produkty")).setup().get()
        // Typing maslo without diacritics still leaves the one matching product, whose id 1004
        // must reach the details intent.
        val details = searchAndOpen(list, R.id.rvProducts, "maslo", 1)
        assertEquals(ProductDetailsActivity::class.java.name, details.component!!.className)
        assertEquals("1004", details.getStringExtra("extra-product-id"))
    }

    @Test
    fun productFromListGoesToChosenShoppingList() {
        logIn()
        val list = Robolectric.buildActivity(ProductListActivity::class.java,
            ProductListActivity.newIntent(org.robolectric.RuntimeEnvironment.getApplication())).setup().get()
        val rv = list.rv(R.id.rvProducts)
        waitUntil { (rv.adapter?.itemCount ?: 0) > 1 }
        list.findViewById<EditText>(R.id.etSearch).setText("kawa")
        waitUntil { rv.adapter!!.itemCount == 1 }
        // The add icon on the row starts the list picker rather than opening the product.
        val picker = click(list, rv, 0, R.id.ivAddToShoppingList)
        assertEquals(ShoppingListsActivity::class.java.name, picker.component!!.className)
        shadowOf(list).receiveResult(picker, Activity.RESULT_OK, Intent().putExtra("extra-id", 1L))
        // List 1, the first stored list, starts with two products, so the wait is for a third.
        waitUntil { server.db()["shopping_lists"].asJsonArray[0].asJsonObject["products"].asJsonArray.size() == 3 }
        assertTrue(server.db()["shopping_lists"].toString().contains("Kawa ziarnista"))
    }

    @Test
    fun clickAndCollectProductFromListGoesToCollectingCart() {
        loginJan()
        // The product_type=app argument limits the list to app-only products, the ones sold
        // through click and collect.
        val list = Robolectric.buildActivity(ProductListActivity::class.java, ProductListActivity.newIntent(
            org.robolectric.RuntimeEnvironment.getApplication(), "Tylko w aplikacji", "product_type=app")).setup().get()
        val rv = list.rv(R.id.rvProducts)
        waitUntil { (rv.adapter?.itemCount ?: 0) > 0 }
        list.findViewById<EditText>(R.id.etSearch).setText("maslo")
        waitUntil { rv.adapter!!.itemCount == 1 }
        // Clears earlier dialogs so dialogView finds the one this tap opens.
        ShadowDialog.reset()
        rv.measure(0, 0); rv.layout(0, 0, 1000, 4000)
        val cartIcon = rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ivAddToShoppingList)
        cartIcon.performClick()
        dialogView(R.id.btnAddToShoppingCart).performClick()
        // The cart update takes a server round trip, so this wait allows 15000 ms.
        waitUntil(15000) { collecting()?.products?.any { it.id == "1004" } == true }
        // reopened, the dialog keeps the store's stock, so "+" raises the cart's quantity
        val first = collecting()!!.products.single().quantity!!
        // The quantity before reopening is kept above so the second add must raise it, not just
        // keep it.
        ShadowDialog.reset()
        cartIcon.performClick()
        dialogView(R.id.vgIncreaseQuantity).performClick()
        dialogView(R.id.btnAddToShoppingCart).performClick()
        waitUntil(15000) { collecting()!!.products.single().quantity!! > first }
    }

    @Test
    fun brandSearchOpensBrandWhoseVideoShowsOnlyWithYouTubeLink() {
        // Opened without an intent, the brands list loads everything from the server.
        val list = Robolectric.buildActivity(BrandsListActivity::class.java).setup().get()
        val opened = searchAndOpen(list, R.id.rvBrands, "mlecz", 1)
        assertEquals(BrandDetailsActivity::class.java.name, opened.component!!.className)
        // The intent from the list carries the brand itself, so its title is checked without
        // waiting, and a brand with no YouTube link keeps the video tile hidden.
        val noVideo = Robolectric.buildActivity(BrandDetailsActivity::class.java, opened).setup().get()
        assertEquals("Mleczna Dolina", noVideo.findViewById<android.widget.TextView>(R.id.tvTitle).text.toString())
        assertTrue(noVideo.findViewById<View>(R.id.vgVideo).visibility != View.VISIBLE)
        // deep link by id: fetched from the server, YouTube link shows the video tile
        val byId = Robolectric.buildActivity(BrandDetailsActivity::class.java,
            BrandDetailsActivity.newIntent(list, brandId = "1")).setup().get()
        // Opened by id only, the brand must be fetched first, hence the wait.
        waitUntil { byId.findViewById<android.widget.TextView>(R.id.tvTitle).text.toString() == "Zennolia Select" }
        assertEquals(View.VISIBLE, byId.findViewById<View>(R.id.vgVideo).visibility)
    }

    @Test
    fun promotionSearchOpensPromotionDetails() {
        val list = Robolectric.buildActivity(PromotionsListActivity::class.java).setup().get()
        val opened = searchAndOpen(list, R.id.rvPromotions, "grill", 1)
        val details = Robolectric.buildActivity(PromotionDetailsActivity::class.java, opened).setup().get()
        val short = details.findViewById<android.widget.TextView>(R.id.tvShortDescription)
        // The short description arrives from the server, so it is awaited before the toolbar title
        // is read.
        waitUntil { short.text.toString() == "Na grilla" }
        assertEquals("Grillowanie", details.findViewById<Toolbar>(R.id.toolbar).title)
    }

    @Test
    fun recipeSearchOpensRecipeAndChosenFiltersReloadTheList() {
        val list = Robolectric.buildActivity(RecipesListActivity::class.java,
            RecipesListActivity.newIntent(org.robolectric.RuntimeEnvironment.getApplication(), showFilters = true)).setup().get()
        val opened = searchAndOpen(list, R.id.rvRecipes, "kanapki", 1)
        assertEquals(RecipeDetailsActivity::class.java.name, opened.component!!.className)
        // Clearing the search means the filter result below counts the whole recipe set, not the
        // kanapki match.
        list.findViewById<EditText>(R.id.etSearch).setText("")
        // performIdentifierAction runs the filters menu action as a tap on it would, which starts
        // the filters screen.
        list.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_filters, 0)
        val filters = shadowOf(list).nextStartedActivity
        assertEquals(RecipesFiltersActivity::class.java.name, filters.component!!.className)
        // Returns filters limited to maxPeople 2, which must reload the list down to 2 recipes.
        shadowOf(list).receiveResult(filters, Activity.RESULT_OK,
            Intent().putExtra(RecipesFiltersActivity.EXTRA_FILTERS, RecipesFilters(maxPeople = 2)))
        val rv = list.rv(R.id.rvRecipes)
        waitUntil { rv.adapter!!.itemCount == 2 }
    }

    @Test
    fun recipeFiltersStoreBoundsAsNoFilterAndClearResets() {
        val screen = Robolectric.buildActivity(RecipesFiltersActivity::class.java,
            RecipesFiltersActivity.newIntent(org.robolectric.RuntimeEnvironment.getApplication(), RecipesFilters(minTime = 30)))
            .setup().get()
        // Calls the range listener directly with the new bounds, as a drag would report them.
        fun drag(id: Int, min: Int, max: Int) = screen.findViewById<RangeSeekBar>(id).seekBarChangeListener!!.onValueChanged(min, max)
        // Taken with the assert below: people 1 to 4 keeps only maxPeople 4, time 0 to 200 sets no
        // time filter and drops the starting minTime 30, price 5 to 100 keeps only
        // minPricePerPerson 5, and the easy tile gives level 0.
        drag(R.id.rsbPeopleNumber, 1, 4)
        drag(R.id.rsbTime, 0, 200)
        drag(R.id.rsbPricePerPerson, 5, 100)
        screen.findViewById<View>(R.id.llLevelEasy).performClick()
        screen.findViewById<View>(R.id.btResults).performClick()
        assertEquals(RecipesFilters(maxPeople = 4, minPricePerPerson = 5, level = 0),
            shadowOf(screen).resultIntent.getParcelableExtra<RecipesFilters>(RecipesFiltersActivity.EXTRA_FILTERS))

        val cleared = Robolectric.buildActivity(RecipesFiltersActivity::class.java,
            RecipesFiltersActivity.newIntent(screen, RecipesFilters(maxPeople = 3, level = 2))).setup().get()
        // The clear action resets every filter that the screen opened with.
        shadowOf(cleared).clickMenuItem(R.id.action_clear)
        cleared.findViewById<View>(R.id.btResults).performClick()
        // After clearing, the returned filters map is empty.
        assertTrue(shadowOf(cleared).resultIntent.getParcelableExtra<RecipesFilters>(RecipesFiltersActivity.EXTRA_FILTERS)!!.filtersMap.isEmpty())
    }

    @Test
    fun catalogsOpenLeafletDirectlyAndAlcoholCatalogAfterConfirmation() {
        val screen = Robolectric.buildActivity(CatalogsListActivity::class.java).setup().get()
        // The tab layout becomes visible only after the catalogs load, so rows can be tapped after
        // this wait.
        waitUntil { screen.findViewById<View>(R.id.tabLayout).visibility == View.VISIBLE }
        // A leaflet row opens its PDF link directly as the started intent's data.
        assertEquals("https://www.store.example/gazetka.pdf", click(screen, screen.rv(R.id.rvLeaflets), 0).data.toString())

        ShadowDialog.reset()
        screen.rv(R.id.rvCatalogs).let { rv -> rv.measure(0, 0); rv.layout(0, 0, 1000, 2000); rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick() }
        // A catalog row starts nothing until its confirmation dialog is accepted.
        assertNull(shadowOf(screen).nextStartedActivity)
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        // Accepting the dialog opens the alcohol catalog's link.
        assertEquals("https://www.store.example/alkohole.pdf", shadowOf(screen).nextStartedActivity.data.toString())
    }
}
