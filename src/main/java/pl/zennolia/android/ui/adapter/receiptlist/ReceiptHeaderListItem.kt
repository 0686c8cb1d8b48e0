/*
 * Adapter delegate that draws the group header rows of the receipt list: it claims positions
 * holding a ReceiptListHeaderModel, inflates the header layout into a holder, and binds by writing
 * the model's title into the header text view. Both steps of binding use safe casts, so a position
 * whose item or holder has the wrong type is left unbound instead of throwing.
 */
package pl.zennolia.android.ui.adapter.receiptlist

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import pl.zennolia.android.R
import pl.zennolia.android.ui.model.ListItem
import pl.zennolia.android.ui.model.ReceiptListHeaderModel
import pl.zennolia.android.util.inflate

class ReceiptHeaderListItem : AdapterDelegate<List<ListItem>>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ReceiptListHeaderViewHolder(
            parent.inflate(
                R.layout.list_item_receipt_header
            )
        )
    }

    override fun isForViewType(items: List<ListItem>, position: Int): Boolean {
        return items[position] is ReceiptListHeaderModel
    }

    override fun onBindViewHolder(items: List<ListItem>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        (items[position] as? ReceiptListHeaderModel)?.let {
            (holder as? ReceiptListHeaderViewHolder)?.bind(it)
        }
    }

    inner class ReceiptListHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(
        itemView
    ) {

        fun bind(receiptListHeaderModel: ReceiptListHeaderModel) {
            // The view is looked up on every bind, and the title is overwritten each time, so a
            // recycled holder never shows the previous header's title.
            itemView.findViewById<TextView>(R.id.tvReceiptListHeader).text = receiptListHeaderModel.title
        }
    }
}
