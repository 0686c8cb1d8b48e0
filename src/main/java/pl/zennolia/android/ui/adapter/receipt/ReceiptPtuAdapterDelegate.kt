/*
 * Shows one row of a receipt list for a ReceiptPtuModel entry, with brutto and netto amounts under
 * titles built from its type and ratio. The adapterdelegates library asks isForViewType whether a
 * position belongs here, then onCreateViewHolder inflates item_receipt_ptu into a
 * ReceiptPtuViewHolder and onBindViewHolder passes the model to bind.
 */
package pl.zennolia.android.ui.adapter.receipt

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

import pl.zennolia.android.R
import pl.zennolia.android.ui.model.ListItem
import pl.zennolia.android.ui.model.ReceiptPtuModel
import pl.zennolia.android.util.inflate
import pl.zennolia.android.util.orZero

class ReceiptPtuAdapterDelegate : AdapterDelegate<List<ListItem>>() {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ReceiptPtuViewHolder(parent.inflate(R.layout.item_receipt_ptu))

    /**
     * Position must be a valid index into items; any item that is not a ReceiptPtuModel is left
     * for other delegates.
     */
    override fun isForViewType(items: List<ListItem>, position: Int): Boolean =
        items[position] is ReceiptPtuModel

    override fun onBindViewHolder(
        items: List<ListItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        // Both casts are safe casts, so a mismatched item or holder skips binding instead of
        // throwing; payloads are ignored and every field is rebound.
        items[position].let { it as? ReceiptPtuModel }?.let { productPromo ->
            (holder as? ReceiptPtuViewHolder)?.bind(productPromo)
        }
    }

    inner class ReceiptPtuViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Brutto and netto pass through orZero before item_product_price formats them, while type
         * and ratio go in as they are; a view id absent from the layout makes findViewById return
         * null and that field is skipped.
         */
        fun bind(receiptPtuModel: ReceiptPtuModel) = itemView.apply {
            findViewById<TextView>(R.id.tvReceiptPtuBruttoTitle)?.text =
                context.getString(R.string.receipt_ptu_brutto_title, receiptPtuModel.type)

            findViewById<TextView>(R.id.tvReceiptPtuBrutto)?.text =
                context.getString(R.string.item_product_price, receiptPtuModel.brutto.orZero())

            findViewById<TextView>(R.id.tvReceiptPtuNettoTitle)?.text =
                context.getString(
                    R.string.receipt_ptu_netto_title,
                    receiptPtuModel.type,
                    receiptPtuModel.ratio
                )

            findViewById<TextView>(R.id.tvReceiptPtuNetto)?.text =
                context.getString(R.string.item_product_price, receiptPtuModel.netto.orZero())
        }
    }
}
