/*
 * Adapter delegate for single receipt rows: it claims positions holding a ReceiptModel and
 * inflates the receipt layout into a holder that carries the click listener. On bind it fills the
 * date, id, item count and total price, and it routes a tap on the row to
 * Listener.onReceiptClicked. Every view is looked up as nullable, so a layout without one of these
 * views simply leaves that field unset.
 */
package pl.zennolia.android.ui.adapter.receiptlist

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import pl.zennolia.android.R
import pl.zennolia.android.ui.model.ListItem
import pl.zennolia.android.ui.model.ReceiptModel
import pl.zennolia.android.util.inflate
import pl.zennolia.android.util.orZero

class ReceiptListItem(private val listener: Listener) : AdapterDelegate<List<ListItem>>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ReceiptListItemViewHolder(
            parent.inflate(
                R.layout.list_item_receipt
            ),
            listener
        )
    }

    override fun isForViewType(items: List<ListItem>, position: Int): Boolean {
        return items[position] is ReceiptModel
    }

    override fun onBindViewHolder(items: List<ListItem>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        (items[position] as? ReceiptModel)?.let {
            (holder as? ReceiptListItemViewHolder)?.bind(it)
        }
    }

    inner class ReceiptListItemViewHolder(itemView: View,
                                          private val listener: Listener) : RecyclerView.ViewHolder(
        itemView
    ) {

        /**
         * The click listener is set again on each bind, so a recycled holder reports the model it
         * currently shows rather than an earlier one; the returned view is the holder's own
         * itemView.
         */
        fun bind(receiptModel: ReceiptModel): View {
            itemView.findViewById<TextView>(R.id.tvReceiptListDate)?.let {
                it.text = receiptModel.time.orEmpty()
            }

            itemView.findViewById<TextView>(R.id.tvReceiptListId)?.let {
                it.text = itemView.context.getString(R.string.receipt_id, receiptModel.receipt.orEmpty())
            }

            itemView.findViewById<TextView>(R.id.tvReceiptListCount)?.let {
                // A null item count is passed to the format string as an empty string instead of
                // null.
                it.text = itemView.context.getString(R.string.receipt_product_list_total_size, receiptModel.items ?: "")
            }

            itemView.findViewById<TextView>(R.id.tvReceiptListTotalPrice)?.let {
                // The value is converted to Double and run through orZero before it is formatted
                // with the currency string.
                it.text = itemView.context.getString(R.string.item_product_price_currency, receiptModel.value?.toDouble().orZero())
            }

            itemView.findViewById<LinearLayout>(R.id.vgReceiptList)?.setOnClickListener {
                listener.onReceiptClicked(receiptModel)
            }

            return itemView
        }
    }

    /**
     * Receives the model of the tapped row; the adapter passes it in through this delegate's
     * constructor.
     */
    interface Listener {

        fun onReceiptClicked(receiptModel: ReceiptModel)
    }
}
