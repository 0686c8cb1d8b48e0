/*
 * Shows the sumPtu value of a ReceiptTotalPtuModel entry in a row inflated from
 * item_receipt_total_ptu. The delegate matches items by runtime type, creates a
 * ReceiptTotalPtuViewHolder, and forwards the model to its bind method.
 */
package pl.zennolia.android.ui.adapter.receipt

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

import pl.zennolia.android.R
import pl.zennolia.android.ui.model.ListItem
import pl.zennolia.android.ui.model.ReceiptTotalPtuModel
import pl.zennolia.android.util.inflate

class ReceiptTotalPtuAdapterDelegate : AdapterDelegate<List<ListItem>>() {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ReceiptTotalPtuViewHolder(parent.inflate(R.layout.item_receipt_total_ptu))

    override fun isForViewType(items: List<ListItem>, position: Int): Boolean =
        items[position] is ReceiptTotalPtuModel

    override fun onBindViewHolder(
        items: List<ListItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        // A non-matching item or holder leaves the row unbound without an exception, and payloads
        // are ignored.
        items[position].let { it as? ReceiptTotalPtuModel }?.let { receiptPrice ->
            (holder as? ReceiptTotalPtuViewHolder)?.bind(receiptPrice)
        }
    }

    inner class ReceiptTotalPtuViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * sumPtu is formatted with item_product_price_currency, the resource the summary and
         * discount rows use for their amounts; if tvReceiptPtu is absent from the layout, nothing
         * is set.
         */
        fun bind(receiptTotalPtuModel: ReceiptTotalPtuModel) = itemView.apply {
            findViewById<TextView>(R.id.tvReceiptPtu)?.text =
                context.getString(R.string.item_product_price_currency, receiptTotalPtuModel.sumPtu)
        }

    }
}
