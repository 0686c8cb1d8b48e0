/*
 * Draws ReceiptHeader rows with the item_receipt_header layout and writes the header text into its
 * tvAddress view.
 */
package pl.zennolia.android.ui.adapter.receipt

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

import pl.zennolia.android.R
import pl.zennolia.android.ui.model.ListItem
import pl.zennolia.android.ui.model.ReceiptHeader
import pl.zennolia.android.util.inflate

class ReceiptHeaderAdapterDelegate : AdapterDelegate<List<ListItem>>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ReceiptHeaderViewHolder(parent.inflate(R.layout.item_receipt_header))
    }

    /**
     * Claims a position only when its model is a ReceiptHeader.
     */
    override fun isForViewType(items: List<ListItem>, position: Int): Boolean = items[position] is ReceiptHeader

    /**
     * The safe casts mean a mismatched item or holder leaves the row unbound instead of throwing.
     */
    override fun onBindViewHolder(items: List<ListItem>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        (items[position] as? ReceiptHeader)?.let { receiptHeader ->
            (holder as? ReceiptHeaderAdapterDelegate.ReceiptHeaderViewHolder)?.bind(receiptHeader)
        }
    }

    inner class ReceiptHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(receiptHeader: ReceiptHeader) {
            // A null header text is shown as empty.
            itemView.findViewById<TextView>(R.id.tvAddress)?.text = receiptHeader.text.orEmpty()
        }
    }
}
