/*
 * Receipt list adapter that turns grouped receipt models into one flat list of header and receipt
 * rows, handled by the two registered delegates.
 */
package pl.zennolia.android.ui.adapter.receiptlist

import com.hannesdorfmann.adapterdelegates4.AbsDelegationAdapter
import pl.zennolia.android.ui.model.ListItem
import pl.zennolia.android.ui.model.ReceiptListHeaderModel
import pl.zennolia.android.ui.model.ReceiptListItemModel

class ReceiptListAdapter(
    private val listener: ReceiptListItem.Listener
) : AbsDelegationAdapter<List<ListItem>>() {

    init {
        // An empty list keeps getItemCount at zero until set is first called.
        items = ArrayList()
        delegatesManager.addDelegate(ReceiptHeaderListItem())
        delegatesManager.addDelegate(ReceiptListItem(listener))
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun set(receipts: List<ListItem>) {
        // Each group is shown as its header followed by its receipts
        items = receipts.asSequence()
            .filterIsInstance<ReceiptListItemModel>()
            .map { receiptListItemModel ->
                val receiptListHeaderModel = ReceiptListHeaderModel(receiptListItemModel.getReceiptListHeader)
                // A null receipts list counts as empty, so the group still yields its header, and
                // null entries are dropped; groups holding two and zero receipts give four rows:
                // header, receipt, receipt, header.
                val elements: MutableList<ListItem> = (receiptListItemModel.receipts ?: emptyList()).filterNotNull().toMutableList()

                elements.add(0, receiptListHeaderModel)

                return@map elements
            }
            .flatten()
            .toList()
        notifyDataSetChanged()
    }
}
