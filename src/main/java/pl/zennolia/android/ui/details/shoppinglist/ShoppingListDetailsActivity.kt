/*
 * Shows one shopping list's products in a divided vertical list and turns user actions into
 * presenter calls: adding from the bottom row, renaming through a prefilled dialog, and toggling
 * or deleting through adapter callbacks. The presenter answers through setShoppingList, which
 * refreshes the toolbar title, the rows and the share action, and through onShoppingListEmpty,
 * which opens an information dialog. The list id has to be read from the launching intent in
 * onCreate and passed to the presenter before anything can be shown; the share action and the
 * members screen rely on the name and id stored along the way.
 */
package pl.zennolia.android.ui.details.shoppinglist

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import pl.zennolia.android.R
import pl.zennolia.android.service.analytics.Analytics
import pl.zennolia.android.service.model.ShoppingListModel
import pl.zennolia.android.service.model.ShoppingProductModel
import pl.zennolia.android.ui.adapter.shoppinglistproduct.ShoppingListAdapter
import pl.zennolia.android.ui.base.BaseActivity
import pl.zennolia.android.ui.details.shoppinglist.members.ShoppingListMembersActivity
import pl.zennolia.android.util.moveCursorToEnd
import pl.zennolia.android.util.setActionButtonsTextColor
import pl.zennolia.android.util.showSafely
import pl.zennolia.android.util.takeIfNonNegative
import pl.zennolia.android.util.takeIfNotBlank
import pl.zennolia.android.util.tintIcons

class ShoppingListDetailsActivity : BaseActivity<ShoppingListDetailsPresenter, ShoppingListDetailsView>(),
    ShoppingListDetailsView, ShoppingListAdapter.Listener {

    override val layoutResId: Int = R.layout.activity_shopping_list_details
    override val currentScreenName: String = Analytics.Event.SHOPPING_LIST.value

    private lateinit var shoppingListAdapter: ShoppingListAdapter
    /**
     * Filled only from the intent extra in onCreate and later passed as-is to the add and share
     * calls.
     */
    private var shoppingListId: Long = 0

    /**
     * Read each time the options menu is built, so the share action stays hidden until a list has
     * been delivered.
     */
    private var shareMenuItemVisible = false
    /**
     * Stays empty until setShoppingList runs, so sharing before then would pass an empty name.
     */
    private var shoppingListName: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        findViewById<Toolbar>(R.id.toolbar).applyToolbar(displayHomeAsUp = true)

        shoppingListAdapter = ShoppingListAdapter(this)

        findViewById<RecyclerView>(R.id.rvShoppingListsProducts).apply {
            adapter = shoppingListAdapter
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                DividerItemDecoration(
                    context,
                    DividerItemDecoration.VERTICAL
                ).apply {
                    // If the divider drawable cannot be loaded, the decoration keeps its default
                    // divider.
                    ContextCompat.getDrawable(
                        context, R.drawable.divider
                    )?.let { setDrawable(it) }
                })
        }

        findViewById<LinearLayout>(R.id.vgAddProduct).setOnClickListener {
            showAddShoppingListProductDialog()
        }

        // Without a valid list id there is nothing to show
        intent?.getLongExtra(EXTRA_ID, -1L)?.takeIfNonNegative()?.let {
            shoppingListId = it
            presenter.setShoppingListId(it)
        } ?: finish()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_shopping_list_details, menu)
        // The item may be absent from the inflated menu, hence the safe call.
        menu.findItem(R.id.action_share_shopping_list)?.isVisible = shareMenuItemVisible
        menu.tintIcons(this, R.color.primary)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_share_shopping_list -> {
                onShareClick()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onProductClick(shoppingProductModel: ShoppingProductModel) {
        // Sends the inverse of the current state, so a bought product becomes unbought and the
        // other way round.
        presenter.checkShoppingListProduct(shoppingProductModel.id, !shoppingProductModel.isBought)
    }

    override fun onEditClick(shoppingProductModel: ShoppingProductModel) {
        showEditShoppingListDialog(shoppingProductModel)
    }

    override fun onDeleteClick(shoppingProductModel: ShoppingProductModel) {
        presenter.removeShoppingListProduct(shoppingProductModel.id)
    }

    private fun onShareClick() {
        analytics.logEvent(Analytics.Event.SHARED_SHOPPING_LIST)
        startActivity(ShoppingListMembersActivity.newIntent(this, shoppingListName, shoppingListId))
    }

    private fun showShoppingListEmptyDialog() {
        MaterialDialog(this)
            .message(R.string.dialog_product_list_empty_message)
            .positiveButton(R.string.global_ok)
            .apply {
                setOnShowListener {
                    setActionButtonsTextColor(R.color.black)
                }
            }
            .showSafely()
    }

    private fun showAddShoppingListProductDialog() {
        MaterialDialog(this)
            .title(R.string.dialog_add_shopping_list_product_title)
            .customView(R.layout.dialog_add_shopping_list_product)
            .positiveButton(R.string.global_ok) {
                // Blank input is dropped, and other input is trimmed before being added to this
                // list, so "  Eggs " is saved as "Eggs".
                it.findViewById<EditText>(R.id.etName)?.text.toString()
                    .takeIfNotBlank()?.trim()
                    ?.let { name ->
                        presenter.addShoppingListProduct(shoppingListId, productName = name)
                    }
            }
            .negativeButton(R.string.global_cancel)
            .apply {
                setOnShowListener {
                    setActionButtonsTextColor(R.color.black, R.color.black)
                }
            }
            .showSafely()
    }

    override fun setShoppingList(shoppingListModel: ShoppingListModel) {
        setShoppingListName(shoppingListModel.name)
        // Null products count as an empty list, and the adapter is reset only when the incoming
        // products differ from the ones it already shows.
        if (setOf(shoppingListAdapter.getShoppingProducts()) != setOf(shoppingListModel.products ?: listOf()))
            shoppingListAdapter.set(shoppingListModel.products ?: listOf())

        // Every delivered list makes sharing available.
        setShareMenuItemVisible(true)
    }

    private fun setShareMenuItemVisible(value: Boolean) {
        shareMenuItemVisible = value
        // Makes the system rebuild the menu, so onCreateOptionsMenu picks up the new flag.
        invalidateOptionsMenu()
    }

    private fun setShoppingListName(name: String) {
        shoppingListName = name
        // The toolbar title always matches the name that will be sent when sharing.
        findViewById<Toolbar>(R.id.toolbar).title = name
    }

    override fun onShoppingListEmpty() {
        showShoppingListEmptyDialog()
    }

    private fun showEditShoppingListDialog(shoppingProductModel: ShoppingProductModel) {
        MaterialDialog(this)
            .title(R.string.dialog_edit_shopping_list_product_title)
            .customView(R.layout.dialog_edit_shopping_list_product)
            .positiveButton(R.string.global_ok) {
                it.findViewById<EditText>(R.id.etName)?.text
                    .toString().trim()
                    .let { text -> text.takeIf { name -> name.isNotBlank() && name != shoppingProductModel.name } }
                    ?.let { name ->
                        presenter.editShoppingListProduct(shoppingProductModel.id, name)
                    }
            }
            .negativeButton(R.string.global_cancel)
            .apply {
                // The field is prefilled with the current name before the dialog shows, with the
                // cursor placed after the last character.
                findViewById<EditText>(R.id.etName)?.apply {
                    setText(shoppingProductModel.name)
                    moveCursorToEnd()
                }
                setOnShowListener {
                    setActionButtonsTextColor(R.color.black, R.color.black)
                }
            }
            .showSafely()
    }

    companion object {
        private const val EXTRA_ID = "extra-id"

        /**
         * Stores the id under the same key that onCreate reads back.
         */
        fun newIntent(context: Context, id: Long) =
            Intent(
                context,
                ShoppingListDetailsActivity::class.java
            ).putExtra(EXTRA_ID, id)
    }
}
