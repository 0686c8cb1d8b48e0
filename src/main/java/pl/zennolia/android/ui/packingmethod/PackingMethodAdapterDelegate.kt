/*
 * Inflates and binds each packing method row. A selected row gets a highlighted background, and
 * every row shows the photo, name, price, an optional description and a fixed unit label. Row
 * clicks are sent through setThrottleFirstOnClickListener to the callback the adapter passed in.
 */
package pl.zennolia.android.ui.packingmethod

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import pl.zennolia.android.R
import pl.zennolia.android.service.model.PackingMethodModel
import pl.zennolia.android.ui.common.GlideHelper
import pl.zennolia.android.util.applyCircularProgressPlaceholder
import pl.zennolia.android.util.getString
import pl.zennolia.android.util.isFalse
import pl.zennolia.android.util.isTrue
import pl.zennolia.android.util.setThrottleFirstOnClickListener
import pl.zennolia.android.util.setVisibility

class PackingMethodAdapterDelegate(
    private val onPackingMethodModelClicked: (PackingMethodModel) -> Unit
) : AdapterDelegate<List<PackingMethodModel>>() {

    /**
     * The list holds only non-null PackingMethodModel values, so this check is true for every
     * position and this delegate handles all rows.
     */
    override fun isForViewType(items: List<PackingMethodModel>, position: Int): Boolean {
        return items[position] is PackingMethodModel
    }

    override fun onBindViewHolder(
        items: List<PackingMethodModel>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        // Because of the as? cast, a holder of any other type is left unbound.
        when (val item = items[position]) {
            is PackingMethodModel -> (holder as? OrderPickupHourViewHolder)?.bind(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_list_packing_method,
            parent,
            false
        )
        return OrderPickupHourViewHolder(view)
    }

    inner class OrderPickupHourViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(packingMethodModel: PackingMethodModel) {
            // The background is worked out again on every bind, so a recycled view does not keep
            // the highlight of the row it showed before.
            itemView.setBackgroundResource(getItemBackground(packingMethodModel.isSelected.isTrue()))

            // Each step uses ?., so if GlideHelper.with returns null, no image is loaded for this
            // row.
            GlideHelper.with(itemView.context)
                ?.load(packingMethodModel.photo)
                ?.applyCircularProgressPlaceholder(itemView.context, true)
                ?.into(itemView.findViewById<ImageView>(R.id.ivPackingImage))

            itemView.findViewById<TextView?>(R.id.tvPackingMethodName)?.text =
                packingMethodModel.name.orEmpty()

            itemView.findViewById<TextView>(R.id.tvPackingUnitPrice)?.text =
                packingMethodModel.price.orEmpty()

            itemView.findViewById<TextView>(R.id.tvPackingDescription)?.run {
                // The description is hidden when it is null, empty or whitespace only. For
                // example, a description of "  " hides the view.
                setVisibility(packingMethodModel.description.isNullOrBlank().isFalse())
                text = packingMethodModel.description.orEmpty()
            }

            itemView.findViewById<TextView>(R.id.tvPackingUnit)?.text =
                itemView.getString(R.string.activity_packing_method_price_unit)

            // The listener is set again on every bind, so a recycled view reports the model it is
            // showing now.
            itemView.setThrottleFirstOnClickListener {
                onPackingMethodModelClicked(packingMethodModel)
            }
        }
    }

    /**
     * A selected row gets a drawable and any other row gets a colour resource. Both are valid
     * arguments for setBackgroundResource.
     */
    private fun getItemBackground(isSelected: Boolean): Int {
        return if (isSelected) {
            R.drawable.background_selected
        } else {
            R.color.white
        }
    }
}
