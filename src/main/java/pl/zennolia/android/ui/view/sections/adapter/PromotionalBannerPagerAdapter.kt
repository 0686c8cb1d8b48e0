/*
 * Fills ViewPager pages with promotional banners: the base adapter inflates each page and this
 * class binds it in getView, forcing the image to a fixed ratio, loading it through GlideHelper,
 * showing the availability text and reporting taps to actionsListener.
 */
package pl.zennolia.android.ui.view.sections.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import pl.zennolia.android.R
import pl.zennolia.android.service.model.ObjectType
import pl.zennolia.android.service.model.PromotionalBanner
import pl.zennolia.android.ui.common.GlideHelper
import pl.zennolia.android.util.applyCircularProgressPlaceholder
import pl.zennolia.android.util.forceRatio

class PromotionalBannerPagerAdapter(context: Context) : ModelPagerAdapter<PromotionalBanner>(context) {

    /**
     * Banner proportions passed to forceRatio; 1140 by 490 gives a width-to-height ratio of about
     * 2.33.
     */
    companion object {
        private const val BANNER_WIDTH = 1140
        private const val BANNER_HEIGHT = 490
    }

    @LayoutRes
    override val layoutRes: Int = R.layout.view_section_pager_item_promotional_banner

    override fun getView(layout: ViewGroup, position: Int): View {
        val ivImage = layout.findViewById<ImageView>(R.id.ivImage)
        ivImage.forceRatio(BANNER_WIDTH, BANNER_HEIGHT)

        GlideHelper.with(layout.context)
                ?.load(items[position].image)
                ?.applyCircularProgressPlaceholder(layout.context, true)
                ?.into(layout.findViewById<ImageView>(R.id.ivImage))

        layout.findViewById<TextView>(R.id.tvAvailability).text = items[position].availabilityDescription

        // The lambda reads items[position] when tapped, so it reports whichever banner is at that
        // index of the list at that moment, tagged as ObjectType.BRANDS.
        layout.setOnClickListener {
            actionsListener?.onItemClicked(ObjectType.BRANDS, items[position])
        }

        // Returned unchanged because the base adapter adds this same layout and later removes it.
        return layout
    }

}
