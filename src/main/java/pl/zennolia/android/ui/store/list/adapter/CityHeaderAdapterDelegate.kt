/*
 * Renders the city header rows in a list of StoreListItem entries that also holds store rows. It
 * works as one delegate of an adapter-delegates adapter. This delegate claims items whose isHeader
 * flag is set, and the store delegate claims the rest, so each position goes to one of them.
 */
package pl.zennolia.android.ui.store.list.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import pl.zennolia.android.R
import pl.zennolia.android.ui.model.StoreListItem

class CityHeaderAdapterDelegate() : AdapterDelegate<List<StoreListItem>>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return CityHeaderViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_list_city_header,
                parent,
                false
            )
        )
    }

    override fun isForViewType(items: List<StoreListItem>, position: Int): Boolean {
        return items[position].isHeader
    }


    override fun onBindViewHolder(
        items: List<StoreListItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        (holder as CityHeaderViewHolder).bind(items[position])
    }

    inner class CityHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(storeListItem: StoreListItem) {
            // Only cityName is shown, and the header item's storeDetails is not read here.
            itemView.findViewById<TextView>(R.id.tvCity).text = storeListItem.cityName
        }
    }
}
