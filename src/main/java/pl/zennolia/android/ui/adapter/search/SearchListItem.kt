/*
 * Defines a FastAdapter list item that shows one search entry as a card with an icon and a name,
 * both taken as resource ids from the wrapped SearchItem. Its ViewHolder receives the Listener
 * from getViewHolder and reports a tap on the card as onSearchItemClick with that item.
 */
package pl.zennolia.android.ui.adapter.search

import android.view.View

import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.items.AbstractItem

import kotlinx.android.synthetic.main.list_item_search.view.*

import pl.zennolia.android.R
import pl.zennolia.android.ui.model.SearchItem
import pl.zennolia.android.util.getDrawableCompat

/**
 * The list item for rendering search item.
 */
class SearchListItem(val searchItem: SearchItem, private val listener: Listener) :
        AbstractItem<SearchListItem.ViewHolder>() {

    override val layoutRes: Int
        get() = R.layout.list_item_search

    /**
     * FastAdapter uses this id as the view type, so every SearchListItem shares one pool of
     * recycled holders.
     */
    override val type: Int
        get() = R.id.search

    override fun getViewHolder(v: View): ViewHolder {
        return ViewHolder(v, listener)
    }

    interface Listener {
        fun onSearchItemClick(searchItem: SearchItem)
    }

    class ViewHolder(itemView: View, private val listener: Listener)  :
            FastAdapter.ViewHolder<SearchListItem>(itemView) {
        /**
         * The card's click listener is replaced on each bind, so a recycled holder always reports
         * the item it currently shows and not an earlier one.
         */
        override fun bindView(item: SearchListItem, payloads: List<Any>) = with(itemView) {
            val searchItem = item.searchItem

            vgCard.setOnClickListener {
                listener.onSearchItemClick(searchItem)
            }
            ivIcon.setImageDrawable(context.getDrawableCompat(searchItem.iconResId, R.color.grey))
            tvName.setText(searchItem.nameResId)

            // The with block ends in Unit so that bindView returns Unit and not the value of the
            // last setter call.
            Unit
        }

        /**
         * Binding sets no state that needs clearing, because the next bind overwrites the
         * listener, icon and name.
         */
        override fun unbindView(item: SearchListItem) = Unit
    }
}
