/*
 * Fills a receipt list row for a ReceiptSpaceModel entry with the item_receipt_space layout and
 * binds no data into it.
 */
package pl.zennolia.android.ui.adapter.receipt

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

import pl.zennolia.android.R
import pl.zennolia.android.ui.model.ListItem
import pl.zennolia.android.ui.model.ReceiptSpaceModel
import pl.zennolia.android.util.inflate

class ReceiptSpaceAdapterDelegate : AdapterDelegate<List<ListItem>>() {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ReceiptSpaceViewHolder(parent.inflate(R.layout.item_receipt_space))

    /**
     * The choice rests only on the item's runtime type, and position must be a valid index into
     * items.
     */
    override fun isForViewType(items: List<ListItem>, position: Int): Boolean =
        items[position] is ReceiptSpaceModel

    override fun onBindViewHolder(
        items: List<ListItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        // Both type checks lead to empty branches, so binding leaves the inflated view as created,
        // and a recycled holder shows the same layout as a new one.
        when (val data = items[position]) {
            is ReceiptSpaceModel -> {
                when (holder) {
                    is ReceiptSpaceViewHolder -> {
                    }
                }
            }
        }
    }

    inner class ReceiptSpaceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
