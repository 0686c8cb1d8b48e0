package pl.zennolia.android.ui.shoppingcart

import android.app.Dialog
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.mikepenz.fastadapter.FastAdapter
import io.realm.Realm
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import pl.zennolia.android.R
import pl.zennolia.android.allTexts
import pl.zennolia.android.persistence.preferences.UserData
import pl.zennolia.android.service.model.ShoppingCartModel
import pl.zennolia.android.service.repository.DatabaseShoppingCartRepository
import pl.zennolia.android.ui.clickandcollect.fragment.ClickAndCollectFragment
import pl.zennolia.android.ui.login.LoginActivity
import pl.zennolia.android.ui.main.MainActivity
import pl.zennolia.android.ui.view.sections.adapter.SectionProductItem
import pl.zennolia.android.waitUntil

/** Shared by the click & collect tests: log in jan (store 101), fill the cart through the category screen, read dialogs and the Realm carts. */

fun loginJan() {
    Realm.deleteRealm(Realm.getDefaultConfiguration()!!)   // the Realm stand-in lives on between tests: start with no carts
    val login = Robolectric.buildActivity(LoginActivity::class.java,
        LoginActivity.newIntent(RuntimeEnvironment.getApplication(), "jan.kowalski@example.com")).setup().get()
    login.findViewById<EditText>(R.id.etPassword).setText("Haslo1234")
    login.findViewById<View>(R.id.btLogin).performClick()
    waitUntil { UserData.loggedIn && UserData.clickAndCollectStore != null }
}

/** MainActivity opened on a category (as a deep link does); returns it with its products loaded. */
fun openCategory(categoryId: Int): Pair<MainActivity, ClickAndCollectFragment> {
    val main = Robolectric.buildActivity(MainActivity::class.java,
        MainActivity.newShoppingCategoriesIntent(RuntimeEnvironment.getApplication(), categoryId)).setup().get()
    lateinit var fragment: ClickAndCollectFragment
    waitUntil(15000) {
        main.supportFragmentManager.executePendingTransactions()
        val f = main.supportFragmentManager.fragments.filterIsInstance<ClickAndCollectFragment>().firstOrNull()
        f?.let { fragment = it }
        f != null && productsOf(f).isNotEmpty()
    }
    return main to fragment
}

fun productsOf(fragment: ClickAndCollectFragment) =
    fragment.view?.findViewById<RecyclerView>(R.id.rvProducts)?.adapter.let { it as? FastAdapter<*> }
        ?.let { a -> (0 until a.itemCount).map { (a.getItem(it) as SectionProductItem).product } }.orEmpty()

/** Taps "add" on a product, steps its quantity up [plus] times in ProductDialog and confirms; waits for the Realm cart. */
fun addToCart(categoryId: Int, productId: String, plus: Int = 0) {
    val (_, fragment) = openCategory(categoryId)
    ShadowDialog.reset()
    fragment.onAddToShoppingCartClick(productsOf(fragment).first { it.id == productId })
    val more = dialogView(R.id.vgIncreaseQuantity)
    repeat(plus) { more.performClick() }
    dialogView(R.id.btnAddToShoppingCart).performClick()
    waitUntil(15000) { collecting()?.products?.any { it.id == productId } == true }
}

fun carts(): List<ShoppingCartModel> = DatabaseShoppingCartRepository().shoppingCarts().blockingGet()

fun collecting() = carts().firstOrNull { it.isCollecting }

/** All texts shown in a dialog (title, message, custom view). */
fun Dialog.text(): String = allTexts(window!!.decorView).joinToString("\n")

/** Waits for a shown dialog holding view [id] and returns that view. */
fun dialogView(id: Int): View {
    waitUntil { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(id) != null }
    return ShadowDialog.getLatestDialog().findViewById(id)
}

/** Texts of the dialogs on screen now. */
fun latestDialogText(): String = ShadowDialog.getShownDialogs().filter { it.isShowing }.joinToString("\n") { it.text() }

fun positive() = (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
