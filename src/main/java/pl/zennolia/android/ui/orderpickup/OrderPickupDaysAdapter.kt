/*
 * Holds the day slots for a RecyclerView, with OrderPickupDaysAdapterDelegate drawing the rows.
 * Selection is tracked only through each SlotModel's isSelected flag.
 */
package pl.zennolia.android.ui.orderpickup

import com.hannesdorfmann.adapterdelegates4.AbsDelegationAdapter
import pl.zennolia.android.ui.model.SlotModel

class OrderPickupDaysAdapter(onOrderPickupDayModelClicked: (SlotModel) -> Unit) : AbsDelegationAdapter<List<SlotModel>>() {

    init {
        items = ArrayList()
        delegatesManager.addDelegate(OrderPickupDaysAdapterDelegate(onOrderPickupDayModelClicked))
    }

    override fun getItemCount() = items.size
    fun set(daysList: List<SlotModel>) {
        items = daysList
        notifyDataSetChanged()
    }

    /**
     * Clears the flag on every other item and redraws the whole list. The given item keeps its
     * current flag.
     */
    fun setAsUnselected(slotModel: SlotModel) {
        items.forEach {
            if (it != slotModel) {
                it.isSelected = false
            }
        }
        notifyDataSetChanged()
    }

    /**
     * indexOf matches by equality. Returns the marked position, or -1 with nothing changed when
     * the model is absent.
     */
    fun setAsSelected(slotModel: SlotModel): Int {
        val index = items.indexOf(slotModel).takeIf { it != -1 }
        return index?.let {
            items[it].isSelected = true
            notifyItemChanged(it)
            it
        } ?: -1
    }
}
