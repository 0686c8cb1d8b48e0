/*
 * Renders the header row that separates bought products, chosen by isForViewType whenever the
 * entry at a position is a ShoppingListBoughtProductHeader; the inflated layout is shown as it is.
 */
package pl.zennolia.android.ui.adapter.shoppinglistproduct

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

import pl.zennolia.android.R
import pl.zennolia.android.ui.model.ListItem
import pl.zennolia.android.ui.model.ShoppingListBoughtProductHeader

class ShoppingListBoughtProductHeaderAdapterDelegate : AdapterDelegate<List<ListItem>>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        LayoutInflater.from(parent.context)
            .inflate(R.layout.list_item_shopping_list_product_bought_header, parent, false)
            .let { ShoppingListBoughtProductHeadeViewHolder(it) }

    /**
     * Claims only header entries, so product rows fall to the other delegate registered with the
     * same manager.
     */
    override fun isForViewType(items: List<ListItem>, position: Int): Boolean = items[position] is ShoppingListBoughtProductHeader

    override fun onBindViewHolder(items: List<ListItem>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) = Unit // No binding is needed

    /**
     * Holds only the inflated view and has no fields to fill.
     */
    inner class ShoppingListBoughtProductHeadeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
