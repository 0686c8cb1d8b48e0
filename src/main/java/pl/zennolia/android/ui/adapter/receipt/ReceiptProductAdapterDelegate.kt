/*
 * Draws each ReceiptDetailsProductModel row with its name, unit, price and tax symbol, plus a
 * discount line shown only when the product has a discount.
 */
package pl.zennolia.android.ui.adapter.receipt

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

import pl.zennolia.android.R
import pl.zennolia.android.ui.model.ListItem
import pl.zennolia.android.ui.model.ReceiptDetailsProductModel
import pl.zennolia.android.util.inflate
import pl.zennolia.android.util.orZero

class ReceiptProductAdapterDelegate : AdapterDelegate<List<ListItem>>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ReceiptProductViewHolder(parent.inflate(R.layout.item_receipt_product))
    }

    override fun isForViewType(items: List<ListItem>, position: Int): Boolean = items[position] is ReceiptDetailsProductModel

    override fun onBindViewHolder(items: List<ListItem>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        (items[position] as? ReceiptDetailsProductModel)?.let { product ->
            (holder as? ReceiptProductAdapterDelegate.ReceiptProductViewHolder)?.bind(product)
        }
    }

    /**
     * Only the exact strings "23", "8", "5" and "0" map to a symbol, so "23.00" or a null tax
     * gives an empty symbol.
     */
    private fun getTaxSymbol(context: Context, tax: String?): String {
        return when (tax) {
            "23" -> context.getString(R.string.aTaxName)
            "8" -> context.getString(R.string.bTaxName)
            "5" -> context.getString(R.string.cTaxName)
            "0" -> context.getString(R.string.dTaxName)
            else -> null
        } ?: ""
    }

    inner class ReceiptProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * These lookups have no null checks, so item_receipt_product must contain all four view
         * ids.
         */
        fun bind(product: ReceiptDetailsProductModel) = itemView.apply {
            findViewById<TextView>(R.id.tvReceiptProductDiscount).visibility = if (product.hasDiscount) View.VISIBLE else View.GONE
            findViewById<TextView>(R.id.tvReceiptProductDiscount).text =
                context.getString(R.string.receipt_product_discount, product.discount?.toDoubleOrNull())
            findViewById<TextView>(R.id.tvReceiptProductName).text = product.name
            findViewById<TextView>(R.id.tvReceiptProductUnit).text = product.unitAsString
            // A null value is formatted as 0 through orZero, followed by the tax symbol from
            // getTaxSymbol.
            findViewById<TextView>(R.id.tvReceiptProductPrice).text =
                context.getString(R.string.receipt_product_price_type, product.value?.toDouble().orZero(), getTaxSymbol(context, product.tax))
        }
    }
}
