/*
 * Binds a ReceiptStoreModel entry of a receipt list into a row inflated from item_receipt_store.
 * isForViewType claims the position by type, onCreateViewHolder makes a ReceiptStoreViewHolder,
 * and onBindViewHolder passes the model to bind.
 */
package pl.zennolia.android.ui.adapter.receipt

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

import pl.zennolia.android.R
import pl.zennolia.android.ui.model.ListItem
import pl.zennolia.android.ui.model.ReceiptStoreModel
import pl.zennolia.android.util.inflate

class ReceiptStoreAdapterDelegate : AdapterDelegate<List<ListItem>>() {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ReceiptStoreViewHolder(parent.inflate(R.layout.item_receipt_store))

    override fun isForViewType(items: List<ListItem>, position: Int): Boolean =
        items[position] is ReceiptStoreModel

    override fun onBindViewHolder(
        items: List<ListItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        // Safe casts make a wrong item or holder a silent no-op; payloads are not read, so each
        // bind rewrites both fields.
        items[position].let { it as? ReceiptStoreModel }?.let { receiptPrice ->
            (holder as? ReceiptStoreViewHolder)?.bind(receiptPrice)
        }
    }

    inner class ReceiptStoreViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * address and openingHours are set as raw text with no string resource or formatting; the
         * View that apply returns is ignored by onBindViewHolder.
         */
        fun bind(receiptStoreModel: ReceiptStoreModel) = itemView.apply {

            findViewById<TextView>(R.id.tvStoreAddress)?.text = receiptStoreModel.address

            findViewById<TextView>(R.id.tvStoreOpeningHours)?.text =
                receiptStoreModel.openingHours
        }

    }
}
