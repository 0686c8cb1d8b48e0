/*
 * Turns a flat store list into RecyclerView rows with city headers. CityHeaderAdapterDelegate
 * handles the header rows, and StoreDetailsAdapterDelegate handles the store rows and passes
 * clicks to the listener. setStores rebuilds every row and then redraws the whole list.
 */
package pl.zennolia.android.ui.store.list

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter

import pl.zennolia.android.service.model.StoreModel
import pl.zennolia.android.ui.model.StoreListItem
import pl.zennolia.android.ui.store.list.adapter.CityHeaderAdapterDelegate
import pl.zennolia.android.ui.store.list.adapter.StoreDetailsAdapterDelegate

class StoreListAdapter(private val onStoreClickListener: StoreDetailsAdapterDelegate.OnStoreClickListener) :
    ListDelegationAdapter<List<StoreListItem>>() {

    init {
        // Starts empty so getItemCount works before the first setStores call.
        items = mutableListOf()
        delegatesManager.addDelegate(CityHeaderAdapterDelegate())
        delegatesManager.addDelegate(StoreDetailsAdapterDelegate(onStoreClickListener))
    }

    fun setStores(storesList: List<StoreModel>) {
        (items as? MutableList<StoreListItem>)?.clear()

        val listItems = mutableListOf<StoreListItem>()

        // A city header is inserted whenever the city changes between consecutive stores
        var currentCity: String? = null
        // Stores are grouped only when the input is sorted by city: cities A, A, B, A give header
        // A, two stores, header B, one store, then header A again and one store.
        storesList.forEach { store ->
            if (currentCity != store.city) {
                currentCity = store.city
                listItems.add(StoreListItem(true, store.city, null))
            }
            listItems.add(StoreListItem(false, null, store))
        }
        items += listItems
        // No diffing is done, so every row is rebound.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size
}
