/*
 * Holds shopping products for a delegation adapter, sorted so unbought ones come first, with one
 * header row placed before the first bought product. The product delegate and the header delegate
 * each render their own kind of entry.
 */
package pl.zennolia.android.ui.adapter.shoppinglistproduct

import com.hannesdorfmann.adapterdelegates4.AbsDelegationAdapter

import pl.zennolia.android.service.model.ShoppingProductModel
import pl.zennolia.android.ui.model.ListItem
import pl.zennolia.android.ui.model.ShoppingListBoughtProductHeader
import pl.zennolia.android.util.isTrue
import pl.zennolia.android.util.takeIfNonNegative

class ShoppingListAdapter(listener: Listener) : AbsDelegationAdapter<List<ListItem>>() {

    init {
        items = mutableListOf()
        with(delegatesManager) {
            addDelegate(ShoppingListProductAdapterDelegate(listener))
            addDelegate(ShoppingListBoughtProductHeaderAdapterDelegate())
        }
    }

    /**
     * Skips the header and returns only products, in display order.
     */
    fun getShoppingProducts(): List<ShoppingProductModel> = items.filterIsInstance<ShoppingProductModel>()

    /**
     * Recomputed by a scan on every read; a missing match goes through takeIfNonNegative and is
     * read as null by the caller.
     */
    private val firstBoughtProductPosition: Int? get() = items.indexOfFirst { (it as? ShoppingProductModel)?.isBought.isTrue() }.takeIfNonNegative()

    private val productBoughtHeaderPosition: Int? get() = items.indexOfFirst { it is ShoppingListBoughtProductHeader }.takeIfNonNegative()

    override fun getItemCount(): Int = items.size

    fun set(products: List<ShoppingProductModel>) {
        // sortedBy puts false before true and keeps order within each group, so bought A, unbought
        // B, bought C becomes B, A, C; the header then goes in at index 1, giving B, header, A, C.
        items = products.sortedBy { it.isBought }.toMutableList()
        addProductBoughtHeaderIfNeeded()
        notifyDataSetChanged()
    }

    fun clear() {
        (items as? MutableList<ListItem>)?.clear()
        notifyDataSetChanged()
    }

    private fun addProductBoughtHeaderIfNeeded() {
        firstBoughtProductPosition?.let { position -> if (productBoughtHeaderPosition == null) (items as? MutableList<ListItem>)?.add(position, ShoppingListBoughtProductHeader()) }
    }

    interface Listener {

        fun onProductClick(shoppingProductModel: ShoppingProductModel)

        fun onEditClick(shoppingProductModel: ShoppingProductModel)

        fun onDeleteClick(shoppingProductModel: ShoppingProductModel)
    }
}
