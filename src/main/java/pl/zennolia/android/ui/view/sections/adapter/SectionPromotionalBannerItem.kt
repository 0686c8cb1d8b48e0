/*
 * Shows one promotional banner as a FastAdapter list item: bindView loads the banner image through
 * GlideHelper and sets its availability text, and unbindView clears the image request when the
 * holder is recycled.
 */
package pl.zennolia.android.ui.view.sections.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.items.AbstractItem
import pl.zennolia.android.R
import pl.zennolia.android.service.model.PromotionalBanner
import pl.zennolia.android.ui.common.GlideHelper
import pl.zennolia.android.util.applyCircularProgressPlaceholder

class SectionPromotionalBannerItem(
    val promotionalBanner: PromotionalBanner
) : AbstractItem<SectionPromotionalBannerItem.ViewHolder>() {

    override val type: Int = R.id.section_type_promotional_banner
    override val layoutRes: Int = R.layout.list_item_promotional_banner

    override fun getViewHolder(v: View): SectionPromotionalBannerItem.ViewHolder = ViewHolder(v)

    class ViewHolder(
        itemView: View
    ) : FastAdapter.ViewHolder<SectionPromotionalBannerItem>(itemView) {

        override fun bindView(item: SectionPromotionalBannerItem, payloads: List<Any>): Unit = with(itemView) {
            // The placeholder call here passes only the context, without the second argument that
            // the product item and banner pager pass.
            GlideHelper.with(itemView.context)
                ?.load(item.promotionalBanner.image)
                ?.applyCircularProgressPlaceholder(itemView.context)
                ?.into(itemView.findViewById<ImageView>(R.id.ivImage))

            // tvAvailability is looked up without a safe call, so the layout must contain it.
            findViewById<TextView>(R.id.tvAvailability).text = item.promotionalBanner.availabilityDescription
        }

        override fun unbindView(item: SectionPromotionalBannerItem): Unit = with(itemView) {
            // Cancels any pending load so a recycled holder does not show an earlier banner's
            // image.
            GlideHelper.with(itemView.context)?.clear(findViewById<ImageView>(R.id.ivImage))
        }
    }
}
