/*
 * Holds the packing method rows and passes all binding to a single PackingMethodAdapterDelegate,
 * which reports clicks through the given callback. The activity replaces the whole list with set
 * and then highlights one row with setAsSelected.
 */
package pl.zennolia.android.ui.packingmethod

import com.hannesdorfmann.adapterdelegates4.AbsDelegationAdapter
import pl.zennolia.android.service.model.PackingMethodModel

class PackingMethodAdapter(
    private val onPackingMethodModelClicked: (PackingMethodModel) -> Unit
) : AbsDelegationAdapter<List<PackingMethodModel>>() {

    override fun getItemCount(): Int {
        return items.size
    }

    init {
        // Starting with an empty list keeps getItemCount at 0 until set is called.
        items = mutableListOf<PackingMethodModel>()
        delegatesManager.addDelegate(PackingMethodAdapterDelegate(onPackingMethodModelClicked))
    }

    fun set(packingMethodList: List<PackingMethodModel>) {
        items = packingMethodList
        notifyDataSetChanged()
    }

    /**
     * Returns the index of the row that matches by id, or -1 if none does. It only turns the flag
     * on, so other rows keep whatever isSelected value they already have.
     */
    fun setAsSelected(packingMethodModel: PackingMethodModel): Int {
        items.find { it.id == packingMethodModel.id }?.let {
            val index = items.indexOf(it)
            if (index != -1) {
                items[index].isSelected = true
                notifyItemChanged(index)
                return index
            }
        }
        return -1
    }
}
