/*
 * Turns a ReceiptDetailsModel into one ordered list of row models and lets the registered
 * delegates pick a layout for each row by its model type. Calling set rebuilds the whole list,
 * replaces items and refreshes every row.
 */
package pl.zennolia.android.ui.adapter.receipt

import android.content.Context

import com.hannesdorfmann.adapterdelegates4.AbsDelegationAdapter

import pl.zennolia.android.R
import pl.zennolia.android.ui.model.ListItem
import pl.zennolia.android.ui.model.ReceiptDetailsModel
import pl.zennolia.android.ui.model.ReceiptHeader
import pl.zennolia.android.ui.model.ReceiptProductHeader
import pl.zennolia.android.ui.model.ReceiptPtuModel
import pl.zennolia.android.ui.model.ReceiptSpaceModel
import pl.zennolia.android.ui.model.ReceiptStoreModel
import pl.zennolia.android.ui.model.ReceiptSummaryModel
import pl.zennolia.android.ui.model.ReceiptTotalDiscountModel
import pl.zennolia.android.ui.model.ReceiptTotalPtuModel

class ReceiptAdapter(private val context: Context?) : AbsDelegationAdapter<List<ListItem>>() {

    init {
        // Starts empty so getItemCount returns 0 before the first set call.
        items = mutableListOf()

        // Each delegate claims the positions whose model passes its isForViewType type check.
        delegatesManager.apply {
            addDelegate(ReceiptHeaderAdapterDelegate())
            addDelegate(ReceiptProductHeaderAdapterDelegate())
            addDelegate(ReceiptProductAdapterDelegate())
            addDelegate(ReceiptSpaceAdapterDelegate())
            addDelegate(ReceiptPtuAdapterDelegate())
            addDelegate(ReceiptTotalPtuAdapterDelegate())
            addDelegate(ReceiptTotalDiscountAdapterDelegate())
            addDelegate(ReceiptSummaryAdapterDelegate())
            addDelegate(ReceiptStoreAdapterDelegate())
        }
    }

    override fun getItemCount() = items.size

    fun set(receipt: ReceiptDetailsModel) {
        with(mutableListOf<ListItem>()) {
            add(ReceiptHeader(receipt.headerText))
            add(ReceiptProductHeader())
            // A null product list gives no product rows, and null entries are dropped.
            addAll(receipt.products.orEmpty().filterNotNull())
            add(ReceiptSpaceModel())
            // Four tax rows with fixed rates of 23, 8, 5 and 0, using the same name strings
            // ReceiptProductAdapterDelegate maps from the tax strings "23", "8", "5" and "0". A
            // null context gives null names.
            add(ReceiptPtuModel(context?.getString(R.string.aTaxName), receipt.aTaxProductsSum, receipt.aTaxSum, 23.00))
            add(ReceiptPtuModel(context?.getString(R.string.bTaxName), receipt.bTaxProductsSum, receipt.bTaxSum, 8.00))
            add(ReceiptPtuModel(context?.getString(R.string.cTaxName), receipt.cTaxProductsSum, receipt.cTaxSum, 5.00))
            add(ReceiptPtuModel(context?.getString(R.string.dTaxName), receipt.dTaxProductsSum, receipt.dTaxSum, 0.00))
            add(ReceiptTotalPtuModel(receipt.taxSum))
            val receiptList: List<ListItem> = this

            // The discount row is added only when discountSum is non-null.
            receiptList.toMutableList().apply {
                receipt.discountSum?.let {
                    add(ReceiptTotalDiscountModel(it))
                }
                add(ReceiptSummaryModel(receipt.receiptId.orEmpty(), receipt.taxProductsSum))
                add(ReceiptStoreModel(receipt.shop?.address.orEmpty(), receipt.shop?.openingHours.orEmpty()))

                // Row order is header, product header, N products, spacer, four tax rows, tax
                // total, optional discount, summary and store. With 3 products and a discount that
                // gives 10 + 3 + 1 = 14 rows.
                items = this@apply
            }
        }

        // Refreshes everything at once, with no diff between the old list and the new one.
        notifyDataSetChanged()
    }
}
