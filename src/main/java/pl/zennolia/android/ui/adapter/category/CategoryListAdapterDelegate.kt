/*
 * Binds the CategoryModel entries of the shared ListItem list to the category row layout.
 * isForViewType claims those positions, onCreateViewHolder inflates the row, and bind sets the
 * icon, title and click handler.
 */
package pl.zennolia.android.ui.adapter.category

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import kotlinx.android.synthetic.main.list_item_category.view.*
import pl.zennolia.android.R
import pl.zennolia.android.service.model.CategoryModel
import pl.zennolia.android.ui.model.ListItem
import pl.zennolia.android.util.getDrawableCompat
import pl.zennolia.android.util.inflate

class CategoryListAdapterDelegate(private val listener: CategoryListAdapter.Listener) : AdapterDelegate<List<ListItem>>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        CategoryListViewHolder(parent.inflate(R.layout.list_item_category), listener)

    /**
     * This is a pure type check, so any other ListItem subtype is left to other delegates in the
     * manager.
     */
    override fun isForViewType(items: List<ListItem>, position: Int) =
        items[position] is CategoryModel

    override fun onBindViewHolder(
        items: List<ListItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        (items[position] as? CategoryModel)?.let {
            (holder as? CategoryListViewHolder)?.bind(it)
        }
    }

    inner class CategoryListViewHolder(itemView: View, private val listener: CategoryListAdapter.Listener) :
        RecyclerView.ViewHolder(itemView) {

        fun bind(categoryModel: CategoryModel): View = itemView.apply {
            // Every row gets the same grey-tinted shopping-list icon, whatever the category.
            ivIcon.setImageDrawable(context.getDrawableCompat(R.drawable.ic_shopping_list, R.color.grey_4))

            tvTitle?.text = categoryModel.name

            // A new listener is set on each bind, so a recycled row reports the category it was
            // last bound to.
            vgCategory.setOnClickListener {
                listener.onClickCategory(categoryModel)
            }
        }
    }
}
