/*
 * Shows the user's shopping lists in a RecyclerView and lets the user add, rename, share, delete
 * or pick one, depending on a mode read from the fragment arguments. The presenter delivers lists
 * through setShoppingLists and reports results through onShoppingListAdded, onShoppingListEdited
 * and onShoppingListRemoved. The fragment switches vaListContainer between its progress, content
 * and empty children. Taps on ShoppingListItem rows are routed by mode: they open details, pass
 * the id to ShoppingListsActivity, or are ignored. Dialogs collect a name or a confirmation and
 * call the presenter, and CREATE mode opens the add dialog as soon as the view exists.
 */
package pl.zennolia.android.ui.section.shoppinglists

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import kotlinx.android.synthetic.main.fragment_shopping_lists.*
import pl.zennolia.android.R
import pl.zennolia.android.service.analytics.Analytics
import pl.zennolia.android.service.model.ShoppingListModel
import pl.zennolia.android.ui.adapter.shoppinglist.ShoppingListItem
import pl.zennolia.android.ui.base.BaseFragment
import pl.zennolia.android.ui.common.HeaderFragment
import pl.zennolia.android.ui.details.shoppinglist.ShoppingListDetailsActivity
import pl.zennolia.android.ui.details.shoppinglist.members.ShoppingListMembersActivity
import pl.zennolia.android.ui.main.MainActivity
import pl.zennolia.android.ui.model.ShoppingListsMode
import pl.zennolia.android.ui.shoppinglists.ShoppingListsActivity
import pl.zennolia.android.util.moveCursorToEnd
import pl.zennolia.android.util.setActionButtonsTextColor
import pl.zennolia.android.util.showSafely
import pl.zennolia.android.util.takeIfNotBlank

class ShoppingListsFragment
    : BaseFragment<ShoppingListsPresenter, ShoppingListsView>(),
        ShoppingListsView,
        ShoppingListItem.Listener,
        HeaderFragment {

    companion object {
        private const val EXTRA_MODE = "extra-mode"
        private const val EXTRA_SHOPPING_LIST_NAME = "extra-shopping-list-name"
        private const val REQUEST_SHOPPING_LIST_DETAILS = 340

        /**
         * These are indices of vaListContainer's children, so they must follow the child order in
         * the layout.
         */
        private const val VIEW_PROGRESS = 0
        private const val VIEW_LIST_CONTENT = 1
        private const val VIEW_LIST_EMPTY = 2

        /**
         * Builds a fragment for any mode, with no preset name.
         */
        fun getInstance(shoppingListsMode: ShoppingListsMode): ShoppingListsFragment {
            val fragment = ShoppingListsFragment()
            val bundle = Bundle()
            bundle.putSerializable(EXTRA_MODE, shoppingListsMode)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Always uses CREATE mode. A non-null name prefills the add dialog that onViewCreated
         * opens, and a null name leaves the field empty.
         */
        fun getInstance(shoppingListName: String? = null): ShoppingListsFragment {
            val fragment = ShoppingListsFragment()
            val bundle = Bundle()
            bundle.putSerializable(EXTRA_MODE, ShoppingListsMode.CREATE)
            bundle.putString(EXTRA_SHOPPING_LIST_NAME, shoppingListName)
            fragment.arguments = bundle
            return fragment
        }
    }

    override val layoutResId = R.layout.fragment_shopping_lists

    private val shoppingListItemAdapter = ItemAdapter<ShoppingListItem>()

    // Stays MANAGE until onCreate reads the argument.
    private var mode = ShoppingListsMode.MANAGE
    // Lets only the first delivered list count be logged.
    private var firstShoppingListSet = true

    // Computed on each read, so every item gets the mode current when it is built. Swipe actions
    // exist only in MANAGE mode.
    private val swipeEnabled get() = mode == ShoppingListsMode.MANAGE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Missing arguments or a value of another type fall back to MANAGE.
        mode = arguments?.getSerializable(EXTRA_MODE) as? ShoppingListsMode ?: ShoppingListsMode.MANAGE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        updateHeader()

        rvShoppingLists.adapter = FastAdapter.with(shoppingListItemAdapter)
        rvShoppingLists.layoutManager = LinearLayoutManager(rvShoppingLists.context)
        val itemDecorator = DividerItemDecoration(rvShoppingLists.context, DividerItemDecoration.VERTICAL)
        ContextCompat.getDrawable(rvShoppingLists.context, R.drawable.divider)
                ?.let(itemDecorator::setDrawable)
        rvShoppingLists.addItemDecoration(itemDecorator)
        // With no item animator, set() swaps rows without change animations.
        rvShoppingLists.itemAnimator = null

        // In CREATE mode the add dialog opens right away, prefilled with the name passed to
        // getInstance.
        if (mode == ShoppingListsMode.CREATE) {
            showAddShoppingListDialog(arguments?.getString(EXTRA_SHOPPING_LIST_NAME))
        }
    }

    // Does something only when hosted by MainActivity. Under any other activity the header is left
    // untouched.
    override fun updateHeader() {
        val mainActivity = activity as? MainActivity
        mainActivity?.apply {
            updateHeader(false, getString(R.string.fragment_shopping_lists_title))
            updateTabLayoutVisibility()
        }
    }

    override fun onDestroyView() {
        // Hides the global progress indicator before the view is torn down, so it does not outlive
        // this screen.
        hideGlobalProgress()

        super.onDestroyView()
    }

    override fun setShoppingLists(shoppingListModels: List<ShoppingListModel>) {
        if (firstShoppingListSet) {
            // Logs the count as text, for example 3 lists become "3".
            analytics.logEvent(Analytics.Event.SHOPPING_LIST, Analytics.ParamKey.QUANTITY, shoppingListModels.size.toString())
            firstShoppingListSet = false
        }

        // While any row is expanded or expanding, the whole update is skipped so the open row is
        // not rebuilt under the user. The models from this call are not stored here.
        val isNoItemExpanded = shoppingListItemAdapter.adapterItems.none { it.getExpandedOrExpanding() }
        if (isNoItemExpanded) {
            val shoppingListItems = shoppingListModels.map { ShoppingListItem(it, this, swipeEnabled) }
            shoppingListItemAdapter.set(shoppingListItems)

            // An empty list shows the empty state, otherwise the content is shown.
            vaListContainer.displayedChild = if (shoppingListModels.isEmpty()) {
                VIEW_LIST_EMPTY
            } else {
                VIEW_LIST_CONTENT
            }
        }
    }

    override fun onShoppingListAdded(shoppingListModel: ShoppingListModel) {
        analytics.logEvent(Analytics.Event.NEW_SHOPPING_LIST)

        // MANAGE stays on this screen: it scrolls to the top and leaves the empty or progress
        // state. CREATE and SELECT hand the new list's id to the host activity instead.
        when (mode) {
            ShoppingListsMode.MANAGE -> {
                rvShoppingLists.scrollToPosition(0)
                vaListContainer.displayedChild = VIEW_LIST_CONTENT
            }
            ShoppingListsMode.CREATE, ShoppingListsMode.SELECT -> {
                (activity as? ShoppingListsActivity)?.onShoppingListSelected(shoppingListModel.id)
            }
        }
    }

    override fun onShoppingListEdited() {
        analytics.logEvent(Analytics.Event.EDITED_SHOPPING_LIST)
    }

    override fun onShoppingListRemoved() {
        analytics.logEvent(Analytics.Event.REMOVED_SHOPPING_LIST)
    }

    override fun showProgress() {
        vaListContainer.displayedChild = VIEW_PROGRESS
    }

    fun onAddShoppingListClick() {
        showAddShoppingListDialog()
    }

    override fun onShoppingListClick(shoppingListModel: ShoppingListModel) {
        // Only MANAGE and SELECT react to a tap. CREATE ignores it.
        when (mode) {
            ShoppingListsMode.MANAGE -> {
                context?.let {
                    startActivity(ShoppingListDetailsActivity.newIntent(it, shoppingListModel.id))
                }
            }
            ShoppingListsMode.SELECT -> {
                (activity as? ShoppingListsActivity)?.onShoppingListSelected(shoppingListModel.id)
            }
            ShoppingListsMode.CREATE -> {}
        }
    }

    override fun onEditClick(shoppingListModel: ShoppingListModel) {
        showEditShoppingListDialog(shoppingListModel)
    }

    override fun onShareClick(shoppingListModel: ShoppingListModel) {
        analytics.logEvent(Analytics.Event.SHARED_SHOPPING_LIST)
        context?.let {
            startActivity(ShoppingListMembersActivity.newIntent(it, shoppingListModel.name, shoppingListModel.id))
        }
    }

    override fun onDeleteClick(shoppingListModel: ShoppingListModel) {
        showDeleteShoppingListDialog(shoppingListModel.id)
    }

    // The entered text passes through takeIfNotBlank and is then trimmed. A null result adds
    // nothing, and any other result goes to presenter.addShoppingList.
    private fun showAddShoppingListDialog(shoppingListName: String? = null) {
        context?.let {
            val dialog = MaterialDialog(it)
                    .title(R.string.dialog_add_shopping_list_title)
                    .customView(R.layout.dialog_add_shopping_list)
                    .positiveButton(R.string.global_ok, click = {
                        val name = it.findViewById<EditText>(R.id.etName)?.text.toString().takeIfNotBlank()?.trim()
                        if (name != null) {
                            presenter.addShoppingList(name)
                        }
                    })
                    .negativeButton(R.string.global_cancel)
            // Prefills the field and puts the cursor after the text so typing continues at the
            // end.
            dialog.findViewById<EditText>(R.id.etName)?.let {
                it.setText(shoppingListName ?: "")
                it.moveCursorToEnd()
            }

            // override dialog button color
            dialog.setOnShowListener {
                dialog.setActionButtonsTextColor(R.color.black, R.color.black)
            }

            dialog.showSafely()
        }
    }

    // The new name is trimmed and sent only when it is non-blank and differs from the current
    // name. For example, "Milk " for a list named "Milk" trims to "Milk" and no edit is sent.
    private fun showEditShoppingListDialog(shoppingListModel: ShoppingListModel) {
        context?.let {
            val dialog = MaterialDialog(it)
                    .title(R.string.dialog_edit_shopping_list_title)
                    .customView(R.layout.dialog_edit_shopping_list)
                    .positiveButton(R.string.global_ok, click = {
                        val name = it.findViewById<EditText>(R.id.etName)?.text.toString().trim()
                        if (!name.isBlank() && name != shoppingListModel.name) {
                            presenter.editShoppingList(shoppingListModel.id, name)
                        }
                    })
                    .negativeButton(R.string.global_cancel)
            // Starts from the current name, with the cursor at its end.
            dialog.findViewById<EditText>(R.id.etName)?.let {
                it.setText(shoppingListModel.name)
                it.moveCursorToEnd()
            }

            // override dialog button color
            dialog.setOnShowListener {
                dialog.setActionButtonsTextColor(R.color.black, R.color.black)
            }

            dialog.showSafely()
        }
    }

    // Asks for confirmation, and only the positive button removes the list with this id. That
    // button is colored primary to set it apart from cancel.
    private fun showDeleteShoppingListDialog(shoppingListId: Long) {
        context?.let {
            MaterialDialog(it)
                    .title(R.string.dialog_delete_shopping_list_title)
                    .message(R.string.dialog_delete_shopping_list_message)
                    .positiveButton(R.string.dialog_delete_shopping_list_hint_positive, click = {
                        presenter.removeShoppingList(shoppingListId)
                    })
                    .negativeButton(R.string.global_cancel)
                    .also { dialog ->
                        // override dialog button color
                        dialog.setOnShowListener {
                            dialog.setActionButtonsTextColor(R.color.primary, R.color.black)
                        }
                    }
                    .showSafely()
        }
    }
}
