/*
 * Turns a CatalogModel into a FastAdapter row. Its ViewHolder loads the catalog image and sets the
 * title and date range text on bind, and clears the image on unbind.
 */
package pl.zennolia.android.ui.list.catalogs

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.items.AbstractItem

import pl.zennolia.android.R
import pl.zennolia.android.service.model.CatalogModel
import pl.zennolia.android.ui.common.GlideHelper
import pl.zennolia.android.util.applyCircularProgressPlaceholder

class CatalogItem(
        val catalog: CatalogModel
) : AbstractItem<CatalogItem.ViewHolder>() {

    override val layoutRes: Int = R.layout.list_item_catalog
    /**
     * type reuses the catalog view id, so every CatalogItem has the same view type in the adapter.
     */
    override val type: Int = R.id.catalog

    override fun getViewHolder(v: View): ViewHolder = ViewHolder(v)

    class ViewHolder(itemView: View) : FastAdapter.ViewHolder<CatalogItem>(itemView) {

        override fun bindView(item: CatalogItem, payloads: List<Any>) {
            // GlideHelper.with may return null, and then the whole load chain is skipped and the
            // image view is left as it was.
            GlideHelper.with(itemView.context)
                    ?.load(item.catalog.image)
                    ?.applyCircularProgressPlaceholder(itemView.context, true)
                    ?.into(itemView.findViewById<ImageView>(R.id.ivImage))

            itemView.findViewById<TextView>(R.id.tvTitle).text = item.catalog.name
            itemView.findViewById<TextView>(R.id.tvDateRange).text = item.catalog.availabilityDateRange
        }

        override fun unbindView(item: CatalogItem) {
            // Clears through the same helper and the same ImageView used in bindView.
            GlideHelper.with(itemView.context)?.clear(itemView.findViewById<ImageView>(R.id.ivImage))
        }
    }
}
