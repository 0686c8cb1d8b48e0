/*
 * Renders store rows, which are the items whose isHeader flag is false. Each row shows street and
 * city in one text view, and a tap on it goes to the OnStoreClickListener passed to the
 * constructor. Every view holder gets that listener, and each bind sets a new click handler, so a
 * recycled row reports the store it currently shows.
 */
package pl.zennolia.android.ui.store.list.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import pl.zennolia.android.R
import pl.zennolia.android.service.model.StoreModel
import pl.zennolia.android.ui.model.StoreListItem

class StoreDetailsAdapterDelegate(private val onStoreClickListener: OnStoreClickListener) :
    AdapterDelegate<List<StoreListItem>>() {


    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return StoreViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_list_store,
                parent,
                false
            ),
            onStoreClickListener
        )
    }

    override fun isForViewType(items: List<StoreListItem>, position: Int): Boolean {
        return !items[position].isHeader
    }

    override fun onBindViewHolder(
        items: List<StoreListItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        val viewHolder = holder as StoreViewHolder
        // An item without storeDetails is skipped. Its recycled row then keeps the text and click
        // handler of its previous store.
        items[position].storeDetails?.let {
            viewHolder.bind(it)
        }
    }

    inner class StoreViewHolder(
        itemView: View,
        private val listener: OnStoreClickListener
    ) :
        RecyclerView.ViewHolder(itemView) {

        fun bind(storeModel: StoreModel) {
            itemView.findViewById<TextView>(R.id.tvAddress).apply {
                // For street "Rynek 5" and city "Opole" this shows "Rynek 5, Opole".
                text = (storeModel.street + ", " + storeModel.city)
                setOnClickListener {
                    listener.onStoreClicked(storeModel)
                }
            }
        }
    }

    interface OnStoreClickListener {

        /**
         * Receives the StoreModel bound to the tapped row.
         */
        fun onStoreClicked(storeModel: StoreModel)
    }

}
