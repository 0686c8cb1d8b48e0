/*
 * Places the fixed column header above the receipt's product rows using the
 * item_receipt_product_header layout.
 */
package pl.zennolia.android.ui.adapter.receipt

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

import pl.zennolia.android.R
import pl.zennolia.android.ui.model.ListItem
import pl.zennolia.android.ui.model.ReceiptProductHeader
import pl.zennolia.android.util.inflate

class ReceiptProductHeaderAdapterDelegate : AdapterDelegate<List<ListItem>>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ReceiptProductHeaderViewHolder(parent.inflate(R.layout.item_receipt_product_header))
    }

    /**
     * Claims a position only when its model is a ReceiptProductHeader, which ReceiptAdapter.set
     * adds once per receipt.
     */
    override fun isForViewType(items: List<ListItem>, position: Int): Boolean = items[position] is ReceiptProductHeader

    override fun onBindViewHolder(items: List<ListItem>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        // The product header row is static, there is nothing to bind
    }

    /**
     * Holds only the inflated view, since onBindViewHolder writes nothing into it.
     */
    inner class ReceiptProductHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
