/*
 * Inflates and binds one row per hour slot, showing its range, an available or unavailable label,
 * and a background derived from availability and selection. Clicks go unchanged to the callback
 * given through OrderPickupHoursAdapter. Unlike the day rows, this delegate neither changes the
 * model nor repaints on click.
 */
package pl.zennolia.android.ui.orderpickup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import pl.zennolia.android.R
import pl.zennolia.android.ui.model.SlotHourModel
import pl.zennolia.android.util.isTrue

class OrderPickupHoursAdapterDelegate(private val onOrderPickupHourModelClicked: (SlotHourModel) -> Unit) : AdapterDelegate<List<SlotHourModel>>() {

    override fun onCreateViewHolder(parent: ViewGroup) = OrderPickupHourViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.item_list_order_pickup_hour, parent, false)
    )

    /**
     * Always true for elements of this list type, so every position uses this delegate.
     */
    override fun isForViewType(items: List<SlotHourModel>, position: Int) = items[position] is SlotHourModel

    override fun onBindViewHolder(items: List<SlotHourModel>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        (items[position] as? SlotHourModel)?.let { item ->
            (holder as? OrderPickupHourViewHolder)?.bind(item)
        }
    }

    private fun getHoursAvailability(context: Context, isAvailable: Boolean): String =
        context.getString(if (isAvailable) R.string.order_pickup_hours_available else R.string.order_pickup_hours_unavailable)

    /**
     * Selection wins over availability. An available, unselected slot gets the silver border. Any
     * selected slot gets the selected background, even if unavailable. Only unavailable,
     * unselected slots look deactivated.
     */
    private fun getItemBackground(isAvailable: Boolean, isSelected: Boolean): Int = when {
        isAvailable && !isSelected -> R.drawable.background_border_silver
        isSelected -> R.drawable.background_selected
        else -> R.drawable.background_order_pickup_hour_deactivated
    }

    inner class OrderPickupHourViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(slotHourModel: SlotHourModel) = with(itemView) {
            isClickable = isTrue(slotHourModel.isAvailable)
            setBackgroundResource(getItemBackground(isTrue(slotHourModel.isAvailable), isTrue(slotHourModel.isSelected)))
            // These lookups are not null-safe, so the row layout must contain both text views.
            findViewById<TextView>(R.id.tvItemListOrderPickupHourRange).text = slotHourModel.range
            findViewById<TextView>(R.id.tvItemListOrderPickupHourInfo).text = getHoursAvailability(context, isTrue(slotHourModel.isAvailable))
            setOnClickListener {
                onOrderPickupHourModelClicked.invoke(slotHourModel)
            }
        }
    }
}
