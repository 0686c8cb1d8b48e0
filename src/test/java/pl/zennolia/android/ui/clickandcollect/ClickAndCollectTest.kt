/*
 * Drives MainActivity's click-and-collect screens against a local shop server, with loginJan run
 * before each test. Helpers imported from the shopping-cart tests open a category's products
 * fragment, read its product list, find views in the latest dialog and read the collecting cart.
 * Most steps finish asynchronously, so each one is followed by a waitUntil on the visible result
 * instead of an immediate assert.
 */
package pl.zennolia.android.ui.clickandcollect

import android.content.Intent
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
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
import pl.zennolia.android.persistence.preferences.UserData
import pl.zennolia.android.startShopServer
import pl.zennolia.android.ui.adapter.category.CategoryListAdapter
import pl.zennolia.android.ui.categories.fragment.CategoriesFragment
import pl.zennolia.android.ui.common.dialog.ProductCommentDialogFragment
import pl.zennolia.android.ui.clickandcollect.fragment.ClickAndCollectFragment
import pl.zennolia.android.ui.main.MainActivity
import pl.zennolia.android.ui.store.list.StoreListActivity
import pl.zennolia.android.service.model.CategoryModel
import pl.zennolia.android.ui.shoppingcart.addToCart
import pl.zennolia.android.ui.shoppingcart.collecting
import pl.zennolia.android.ui.shoppingcart.dialogView
import pl.zennolia.android.ui.shoppingcart.latestDialogText
import pl.zennolia.android.ui.shoppingcart.loginJan
import pl.zennolia.android.ui.shoppingcart.openCategory
import pl.zennolia.android.ui.shoppingcart.positive
import pl.zennolia.android.ui.shoppingcart.productsOf
import pl.zennolia.android.waitUntil

/** C&C categories of jan's store 101, products of a category (search), adding through ProductDialog with the stock check. */
@RunWith(RobolectricTestRunner::class)
class ClickAndCollectTest {
    private val server = startShopServer()

    @Before
    fun login() = loginJan()

    @After
    fun stop() = server.stop()

    @Test
    fun categoriesOfStoreThenWarnedCategoryOpensItsProducts() {
        val main = Robolectric.buildActivity(MainActivity::class.java,
            MainActivity.newIntent(RuntimeEnvironment.getApplication(), sectionId = 1)).setup().get()
        val fragment = main.supportFragmentManager.fragments.filterIsInstance<CategoriesFragment>().single()
        val adapter = fragment.requireView().findViewById<RecyclerView>(R.id.rvCategories).adapter as CategoryListAdapter
        // items is null or empty until the store's categories have loaded.
        waitUntil { adapter.items?.isNotEmpty() == true }
        val categories = adapter.items!!.filterIsInstance<CategoryModel>()
        assertEquals(listOf("Owoce i warzywa", "Nabiał", "Pieczywo", "Alkohol", "Napoje"), categories.map { it.name })

        // A category with showWarning first shows a confirmation dialog; positive() accepts it,
        // and only then does the products fragment appear, listing that category's single product.
        fragment.onClickCategory(categories.first { it.showWarning == true })
        waitUntil { latestDialogText().contains("pełnoletnim") }
        positive()
        waitUntil {
            main.supportFragmentManager.fragments.filterIsInstance<ClickAndCollectFragment>().firstOrNull()
                ?.let { productsOf(it).map { p -> p.name } } == listOf("Piwo jasne 0,5 l")
        }
    }

    @Test
    fun storePickedOnFirstUseShowsItsCategories() {
        // The current store is set aside and both store preferences are emptied, so MainActivity
        // has to ask for a store; the saved store is then fed back as the picker's result.
        val store = UserData.clickAndCollectStore
        UserData.clickAndCollectStore = null
        UserData.defaultStore = null
        val main = Robolectric.buildActivity(MainActivity::class.java,
            MainActivity.newIntent(RuntimeEnvironment.getApplication(), sectionId = 1)).setup().get()
        // Removes started activities from the queue until the store picker appears; first() throws
        // if the queue runs out without one.
        val picker = generateSequence { shadowOf(main).nextStartedActivityForResult }
            .first { it.intent.component?.className == StoreListActivity::class.java.name }
        shadowOf(main).receiveResult(picker.intent, 10112, Intent().putExtra("extra-store", store)) // the picker's "store changed"
        val fragment = main.supportFragmentManager.fragments.filterIsInstance<CategoriesFragment>().single()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rvCategories)
        waitUntil { (list.adapter as? CategoryListAdapter)?.items?.isNotEmpty() == true }
    }

    @Test
    fun mixSortNoteAndMillingGoWithTheirCartLines() {
        val (_, peppers) = openCategory(1)
        // Clears the dialog record so that the latest dialog is the product dialog opened next.
        ShadowDialog.reset()
        peppers.onAddToShoppingCartClick(productsOf(peppers).first { it.id == "1010" })
        // The add button is captured now and clicked only after the note has been approved.
        val add = dialogView(R.id.btnAddToShoppingCart)
        dialogView(R.id.tvProductNote).performClick()
        // Runs the pending show of the note fragment so that its view exists right away.
        peppers.childFragmentManager.executePendingTransactions()
        val note = peppers.childFragmentManager.fragments.filterIsInstance<ProductCommentDialogFragment>().single().requireView()
        note.findViewById<EditText>(R.id.etNote).setText("2 czerwone\n1 żółta")
        note.findViewById<View>(R.id.btnApprove).performClick()
        add.performClick()
        // Adding involves a stock check and a cart write, so the wait is raised to 15 seconds.
        waitUntil(15000) { collecting()?.products?.any { it.id == "1010" } == true }
        // The line break typed in the note comes back as a space in the cart line's
        // mixsortComment.
        assertEquals("2 czerwone 1 żółta", collecting()!!.products.single { it.id == "1010" }.mixsortComment)

        val (_, coffee) = openCategory(5)
        coffee.onAddToShoppingCartClick(productsOf(coffee).first { it.id == "1011" })
        (dialogView(R.id.scMills) as CompoundButton).isChecked = true
        dialogView(R.id.btnAddToShoppingCart).performClick()
        waitUntil(15000) { collecting()?.products?.any { it.id == "1011" && it.canMill == true } == true }
    }

    @Test
    fun searchNarrowsTheProductsOfACategory() {
        val (_, fragment) = openCategory(2)
        assertEquals(setOf("Mleko 3,2% 1 l", "Masło ekstra 200 g"), productsOf(fragment).map { it.name }.toSet())
        fragment.requireView().findViewById<EditText>(R.id.etSearch).setText("Masło")
        // Search updates the list asynchronously, so the test waits until it narrows to the one
        // match.
        waitUntil { productsOf(fragment).map { it.name } == listOf("Masło ekstra 200 g") }
    }

    @Test
    fun productDialogAddsToCartAndRefusesMoreThanTheStock() {
        // Two increments give a quantity of 3.0, so the dialog starts from 1.
        addToCart(3, "1005", plus = 2)
        assertEquals(3.0, collecting()!!.products.single().quantity!!, 0.0)

        // bread: 15 in stock at store 101 — the 16th step is refused with the stock dialog
        val (_, fragment) = openCategory(3)
        fragment.onAddToShoppingCartClick(productsOf(fragment).single())
        val more = dialogView(R.id.vgIncreaseQuantity)
        // Starting from 1, the fifteenth click would raise the count from 15 to 16, which exceeds
        // the stock; the refusal dialog names the stock of 15, and its text also serves as the
        // assert's failure message.
        repeat(15) { more.performClick() }
        assertTrue(latestDialogText(), latestDialogText().contains("15"))
    }
}
