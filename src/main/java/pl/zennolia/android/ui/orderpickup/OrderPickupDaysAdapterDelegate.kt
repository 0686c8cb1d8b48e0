/*
 * Inflates and binds one row per day slot, showing the date in short form and a background chosen
 * by the selection flag. A click marks the slot selected, repaints its own row at once, then
 * passes the slot to the callback supplied through OrderPickupDaysAdapter. Clearing the other days
 * is left to whoever handles that callback.
 */
package pl.zennolia.android.ui.orderpickup

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import pl.zennolia.android.R
import pl.zennolia.android.ui.model.SlotModel
import pl.zennolia.android.util.DateUtils

class OrderPickupDaysAdapterDelegate(private val onOrderPickupDayModelClicked: (SlotModel) -> Unit) : AdapterDelegate<List<SlotModel>>() {

    override fun onCreateViewHolder(parent: ViewGroup) = OrderPickupDayViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.item_list_order_pickup_day, parent, false)
    )

    /**
     * Every element of a List<SlotModel> passes this check, so this delegate serves every
     * position.
     */
    override fun isForViewType(items: List<SlotModel>, position: Int) = items[position] is SlotModel

    override fun onBindViewHolder(items: List<SlotModel>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        (items[position] as? SlotModel)?.let { item ->
            (holder as? OrderPickupDayViewHolder)?.bind(item)
        }
    }

    private fun getItemBackground(isSelected: Boolean): Int =
        if (isSelected) R.drawable.background_selected else R.drawable.background_border_silver

    inner class OrderPickupDayViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(slotModel: SlotModel) = with(itemView) {
            // A lone slot stretches to fill the parent. Otherwise the row wraps its content.
            layoutParams = if (slotModel.isOnlyOne) ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)
            else ViewGroup.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
            setBackgroundResource(getItemBackground(slotModel.isSelected))
            // A null date is passed on as an empty string.
            findViewById<TextView>(R.id.tvItemListOrderPickupDay)?.text = DateUtils.getShortDisplayDate(slotModel.date ?: "")
            setOnClickListener {
                slotModel.isSelected = true
                setBackgroundResource(getItemBackground(slotModel.isSelected))
                onOrderPickupDayModelClicked.invoke(slotModel)
            }
        }
    }
}
