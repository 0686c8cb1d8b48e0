/*
 * Wraps one shopping list as a FastAdapter row: a tap on the row body opens it, the left swipe
 * actions edit or share it, and the right one deletes it. getViewHolder passes the listener and
 * swipe flag to the holder. bindView fills the row and stores the SwipeLayout on the item, and
 * unbindView clears it, so getExpandedOrExpanding sees a layout only while the row is bound.
 */
package pl.zennolia.android.ui.adapter.shoppinglist

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.alexandrius.accordionswipelayout.library.SwipeLayout
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.items.AbstractItem

import java.text.SimpleDateFormat

import pl.zennolia.android.R
import pl.zennolia.android.service.model.ShoppingListModel
import pl.zennolia.android.util.isTrue

class ShoppingListItem(
    val shoppingListModel: ShoppingListModel,
    private val listener: Listener,
    private val swipeEnabled: Boolean,
    private var swipeLayout: SwipeLayout? = null
) : AbstractItem<ShoppingListItem.ViewHolder>() {

    override val layoutRes: Int = R.layout.list_item_shopping_list

    override val type: Int = R.id.shopping_list

    /**
     * With no bound layout the safe call yields null, which goes to isTrue; with swipe disabled
     * the result is false either way.
     */
    fun getExpandedOrExpanding(): Boolean = (swipeLayout?.run { isExpanded || isExpanding }).isTrue() && swipeEnabled

    override fun getViewHolder(v: View): ViewHolder = ViewHolder(v, listener, swipeEnabled)

    interface Listener {

        fun onEditClick(shoppingListModel: ShoppingListModel)

        fun onDeleteClick(shoppingListModel: ShoppingListModel)

        fun onShareClick(shoppingListModel: ShoppingListModel)

        fun onShoppingListClick(shoppingListModel: ShoppingListModel)
    }

    /**
     * A holder keeps the listener and flag of the item whose getViewHolder created it, and uses
     * them for every item it binds later.
     */
    class ViewHolder(itemView: View, private val listener: Listener, private val swipeEnabled: Boolean) : FastAdapter.ViewHolder<ShoppingListItem>(itemView) {

        override fun bindView(item: ShoppingListItem, payloads: List<Any>) {
            with(itemView) {
                item.swipeLayout = findViewById(R.id.swipeLayout)
                val shoppingListModel = item.shoppingListModel

                findViewById<FrameLayout>(R.id.vgShoppingList).setOnClickListener {
                    listener.onShoppingListClick(shoppingListModel)
                    // Closes any open swipe actions after the tap has been reported.
                    findViewById<SwipeLayout>(R.id.swipeLayout).collapseAll(true)
                }
                findViewById<SwipeLayout>(R.id.swipeLayout).apply {
                    setSwipeEnabled(swipeEnabled)
                    // Both sides use index 0 for their first action, so isLeft must be checked
                    // before index; indexes that match nothing do nothing.
                    setOnSwipeItemClickListener { isLeft, index ->
                        this.collapseAll(false)
                        if (isLeft) {
                            when (index) {
                                INDEX_LEFT_EDIT -> listener.onEditClick(shoppingListModel)
                                INDEX_LEFT_SHARE -> listener.onShareClick(shoppingListModel)
                            }
                        } else when (index) {
                            INDEX_RIGHT_DELETE -> listener.onDeleteClick(shoppingListModel)
                        }
                    }
                }
                // Shows a one-based number, so the row at adapter position 0 reads 1.
                findViewById<TextView>(R.id.tvOrdinalNumber).text = context.getString(R.string.list_item_shopping_list_ordinal_number, adapterPosition + 1)
                findViewById<TextView>(R.id.tvName).text = shoppingListModel.name
                // A null product list counts as zero products.
                findViewById<TextView>(R.id.tvProductCount).text = context.getString(R.string.list_item_shopping_list_product_count, shoppingListModel.products.orEmpty().size)
                findViewById<TextView>(R.id.tvDate).text = SimpleDateFormat(DATE_FORMAT).format(shoppingListModel.created)
            }
        }

        override fun unbindView(item: ShoppingListItem) {
            // Drops the reference so the item no longer points at a view the recycler may hand to
            // another item.
            item.swipeLayout = null
        }

    }

    companion object {
        private const val INDEX_RIGHT_DELETE = 0
        private const val INDEX_LEFT_EDIT = 0
        private const val INDEX_LEFT_SHARE = 1
        private const val DATE_FORMAT = "dd.MM.yyyy"
    }
}
