/*
 * Binds a ReceiptSummaryModel entry into a row inflated from item_receipt_summary, showing the
 * receipt's id and sum. The delegate claims a position by the item's type, builds a
 * ReceiptSummaryViewHolder, and forwards the model to its bind method.
 */
package pl.zennolia.android.ui.adapter.receipt

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

import pl.zennolia.android.R
import pl.zennolia.android.ui.model.ListItem
import pl.zennolia.android.ui.model.ReceiptSummaryModel
import pl.zennolia.android.util.inflate

class ReceiptSummaryAdapterDelegate : AdapterDelegate<List<ListItem>>() {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ReceiptSummaryViewHolder(parent.inflate(R.layout.item_receipt_summary))

    override fun isForViewType(items: List<ListItem>, position: Int): Boolean =
        items[position] is ReceiptSummaryModel

    override fun onBindViewHolder(
        items: List<ListItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        // A mismatched item or holder type skips binding silently rather than throwing, and
        // payloads are ignored.
        items[position].let { it as? ReceiptSummaryModel }?.let { receiptPrice ->
            (holder as? ReceiptSummaryViewHolder)?.bind(receiptPrice)
        }
    }

    inner class ReceiptSummaryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * id and sum are formatted through receipt_id and item_product_price_currency, so how they
         * look depends on those resources' placeholders; a view id absent from the layout just
         * skips that field.
         */
        fun bind(receiptSummaryModel: ReceiptSummaryModel) = itemView.apply {

            findViewById<TextView>(R.id.tvReceiptId)?.text =
                context.getString(R.string.receipt_id, receiptSummaryModel.id)

            findViewById<TextView>(R.id.tvReceiptPrice)?.text =
                context.getString(R.string.item_product_price_currency, receiptSummaryModel.sum)
        }

    }
}
