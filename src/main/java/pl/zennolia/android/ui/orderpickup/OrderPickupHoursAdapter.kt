/*
 * Holds the hour slots for a RecyclerView and lets the caller mark one as selected, with
 * OrderPickupHoursAdapterDelegate drawing each row.
 */
package pl.zennolia.android.ui.orderpickup

import com.hannesdorfmann.adapterdelegates4.AbsDelegationAdapter
import pl.zennolia.android.ui.model.SlotHourModel

class OrderPickupHoursAdapter(private val onOrderPickupHourModelClicked: (SlotHourModel) -> Unit) : AbsDelegationAdapter<List<SlotHourModel>>() {

    init {
        items = ArrayList()
        delegatesManager.addDelegate(OrderPickupHoursAdapterDelegate(onOrderPickupHourModelClicked))
    }

    override fun getItemCount() = items.size
    fun set(hoursList: List<SlotHourModel>) {
        items = hoursList
        notifyDataSetChanged()
    }

    /**
     * Only sets this flag and redraws that row. Earlier selections stay set until set replaces the
     * list. Returns -1 when the model is absent.
     */
    fun setAsSelected(slotHourModel: SlotHourModel): Int {
        val index = items.indexOf(slotHourModel).takeIf { it != -1 }
        return index?.let {
            items[it].isSelected = true
            notifyItemChanged(it)
            it
        } ?: -1
    }
}
