/*
 * Renders each product entry of the shopping list with a swipe layout whose left action edits and
 * whose right action deletes, while a tap on the row body reports a product click. isForViewType
 * claims ShoppingProductModel entries, and onCreateViewHolder hands the delegate's listener to
 * each holder. onBindViewHolder passes the product to bind, which sets the click handlers and the
 * bought or unbought look.
 */
package pl.zennolia.android.ui.adapter.shoppinglistproduct

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.alexandrius.accordionswipelayout.library.SwipeLayout
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

import pl.zennolia.android.R
import pl.zennolia.android.service.model.ShoppingProductModel
import pl.zennolia.android.ui.model.ListItem
import pl.zennolia.android.util.getDrawableCompat

class ShoppingListProductAdapterDelegate(private var listener: ShoppingListAdapter.Listener) : AdapterDelegate<List<ListItem>>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        LayoutInflater.from(parent.context)
            .inflate(R.layout.list_item_shopping_list_product, parent, false)
            .let { ShoppingListProductViewHolder(it, listener) }

    override fun isForViewType(items: List<ListItem>, position: Int): Boolean = items[position] is ShoppingProductModel

    /**
     * If either the entry or the holder is not of the expected type, the row is left unbound.
     */
    override fun onBindViewHolder(items: List<ListItem>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        (items[position] as? ShoppingProductModel)?.let { (holder as? ShoppingListProductViewHolder)?.bind(it) }
    }

    inner class ShoppingListProductViewHolder(itemView: View, private var listener: ShoppingListAdapter.Listener) : RecyclerView.ViewHolder(itemView) {

        fun bind(shoppingProductModel: ShoppingProductModel) {
            with(itemView) {
                findViewById<FrameLayout>(R.id.vgShoppingListProduct).setOnClickListener { listener.onProductClick(shoppingProductModel) }
                // Both sides use index 0 for their only action, so isLeft decides which callback
                // runs; the layout then collapses whatever index was hit.
                findViewById<SwipeLayout>(R.id.swipeLayout).apply { setOnSwipeItemClickListener { isLeft, index -> if (isLeft) when (index) { INDEX_LEFT_EDIT -> listener.onEditClick(shoppingProductModel) } else when (index) { INDEX_RIGHT_DELETE -> listener.onDeleteClick(shoppingProductModel) }; this.collapseAll(true) } }
                // Both branches set the icon, strike-through and color, because a recycled view
                // may still carry the look of the product it showed before.
                if (shoppingProductModel.isBought) {
                    findViewById<ImageView>(R.id.ivRadioButton).setImageDrawable(context.getDrawableCompat(R.drawable.ic_radio_on, R.color.grey))
                    // OR adds the strike-through bit and keeps every other paint flag.
                    findViewById<TextView>(R.id.tvName).apply { paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG; setTextColor(ContextCompat.getColor(context, R.color.grey)) }
                } else {
                    findViewById<ImageView>(R.id.ivRadioButton).setImageDrawable(context.getDrawableCompat(R.drawable.ic_radio_off, R.color.black))
                    // AND with the inverted bit clears only the strike-through and leaves the
                    // other flags as they were.
                    findViewById<TextView>(R.id.tvName).apply { paintFlags = paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv(); setTextColor(ContextCompat.getColor(context, R.color.black)) }
                }
                findViewById<TextView>(R.id.tvName).text = shoppingProductModel.name
            }
        }
    }

    companion object {
        private const val INDEX_RIGHT_DELETE = 0
        private const val INDEX_LEFT_EDIT = 0
    }
}
