/*
 * Shows category rows in a RecyclerView. Binding goes to CategoryListAdapterDelegate, which also
 * forwards row clicks to the Listener.
 */
package pl.zennolia.android.ui.adapter.category

import com.hannesdorfmann.adapterdelegates4.AbsDelegationAdapter
import pl.zennolia.android.service.model.CategoryModel
import pl.zennolia.android.ui.model.ListItem

class CategoryListAdapter(listener: Listener) : AbsDelegationAdapter<List<ListItem>>() {
    init {
        // Starts empty so that getItemCount returns 0 before set is first called.
        items = mutableListOf()

        delegatesManager.addDelegate(CategoryListAdapterDelegate(listener))
    }

    override fun getItemCount() = items.size

    fun set(categoryList: List<CategoryModel>) {
        items = categoryList
        notifyDataSetChanged()
    }

    interface Listener {
        fun onClickCategory(categoryModel: CategoryModel)
    }
}
