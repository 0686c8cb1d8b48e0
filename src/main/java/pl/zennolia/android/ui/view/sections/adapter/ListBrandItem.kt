/*
 * Renders one brand as a list row with its image and a bold name above its description. The image
 * loads through GlideHelper with 16-pixel rounded corners and a progress view while loading.
 * Unbinding clears that request so a recycled row shows no stale image.
 */
package pl.zennolia.android.ui.view.sections.adapter

import android.view.View

import androidx.core.text.HtmlCompat

import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.items.AbstractItem

import kotlinx.android.synthetic.main.list_item_brand.view.*

import pl.zennolia.android.R
import pl.zennolia.android.service.model.Brand
import pl.zennolia.android.ui.common.GlideHelper
import pl.zennolia.android.util.applyProgressView

class ListBrandItem(
    val brand: Brand
) : AbstractItem<ListBrandItem.ViewHolder>() {
    override val layoutRes = R.layout.list_item_brand
    override val type = R.id.list_type_brand

    override fun getViewHolder(v: View) = ViewHolder(v)

    class ViewHolder(itemView: View): FastAdapter.ViewHolder<ListBrandItem>(itemView) {
        override fun bindView(item: ListBrandItem, payloads: List<Any>) {
            GlideHelper.with(itemView.context)?.load(item.brand.image)
                ?.transform(RoundedCorners(16))
                ?.applyProgressView(itemView.vgImageProgress, itemView.ivImage)
                ?.into(itemView.ivImage)

            // The name and description are inserted into the markup as they are, so any HTML tags
            // inside them are interpreted as well.
            itemView.tvDescription.text = HtmlCompat.fromHtml("<b>${item.brand.name}</b><br>${item.brand.description}", HtmlCompat.FROM_HTML_MODE_COMPACT)
        }

        override fun unbindView(item: ListBrandItem) {
            GlideHelper.with(itemView.context)?.clear(itemView.ivImage)
        }
    }
}
