/*
 * Shows a receipt's discount total as one row, bound from a ReceiptTotalDiscountModel entry into
 * the item_receipt_total_discount layout. Type matching in isForViewType routes the position here,
 * onCreateViewHolder builds the holder, and onBindViewHolder passes the model to bind.
 */
package pl.zennolia.android.ui.adapter.receipt

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

import pl.zennolia.android.R
import pl.zennolia.android.ui.model.ListItem
import pl.zennolia.android.ui.model.ReceiptTotalDiscountModel
import pl.zennolia.android.util.inflate

class ReceiptTotalDiscountAdapterDelegate : AdapterDelegate<List<ListItem>>() {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ReceiptTotalDiscountViewHolder(parent.inflate(R.layout.item_receipt_total_discount))

    override fun isForViewType(items: List<ListItem>, position: Int): Boolean =
        items[position] is ReceiptTotalDiscountModel

    override fun onBindViewHolder(
        items: List<ListItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        // Safe casts turn a wrong item or holder into a no-op; payloads are not consulted, so the
        // whole row is rebound each time.
        items[position].let { it as? ReceiptTotalDiscountModel }?.let { receiptPrice ->
            (holder as? ReceiptTotalDiscountViewHolder)?.bind(receiptPrice)
        }
    }

    inner class ReceiptTotalDiscountViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * discountSum goes through the same item_product_price_currency resource that the summary
         * and total PTU rows use for their amounts, so all three are formatted alike.
         */
        fun bind(receiptSummaryModel: ReceiptTotalDiscountModel) = itemView.apply {

            findViewById<TextView>(R.id.tvReceiptTotalDiscountPrice)?.text =
                context.getString(
                    R.string.item_product_price_currency,
                    receiptSummaryModel.discountSum
                )
        }

    }
}
