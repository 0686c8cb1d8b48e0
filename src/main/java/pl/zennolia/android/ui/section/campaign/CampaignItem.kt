/*
 * FastAdapter list item that shows one campaign's image as a rounded banner. On bind, the
 * ViewHolder fixes the image view to the banner ratio and then loads the image through Glide with
 * a cross-fade, rounded corners and a progress view. On unbind it clears that load, so a recycled
 * view does not keep or receive this campaign's image.
 */
package pl.zennolia.android.ui.section.campaign

import android.view.View

import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.items.AbstractItem

import kotlinx.android.synthetic.main.list_item_campaign.view.*

import pl.zennolia.android.R
import pl.zennolia.android.service.model.CampaignModel
import pl.zennolia.android.ui.common.GlideHelper
import pl.zennolia.android.util.applyProgressView
import pl.zennolia.android.util.forceRatio

class CampaignItem(val campaign: CampaignModel) : AbstractItem<CampaignItem.ViewHolder>() {

    override val layoutRes: Int = R.layout.list_item_campaign

    /**
     * An id resource is used as the view type, so every campaign row shares one type and the rows
     * can recycle each other's views.
     */
    override val type: Int = R.id.campaign

    override fun getViewHolder(v: View): ViewHolder = ViewHolder(v)

    class ViewHolder(itemView: View) : FastAdapter.ViewHolder<CampaignItem>(itemView) {

        override fun bindView(item: CampaignItem, payloads: List<Any>): Unit = itemView.run {
            // Sizes ivImage to the 1140 by 490 banner ratio before loading, so the row does not
            // depend on the image's own size.
            ivImage.forceRatio(CAMPAIGN_BANNER_WIDTH, CAMPAIGN_BANNER_HEIGHT)

            // Each step is a safe call, so when GlideHelper.with returns null the whole chain is
            // skipped and nothing loads.
            GlideHelper.with(context)?.load(item.campaign.image)
                    ?.transition(DrawableTransitionOptions.withCrossFade())
                    ?.transform(RoundedCorners(16))
                    ?.applyProgressView(vgImageProgress, ivImage)
                    ?.into(ivImage)
        }

        override fun unbindView(item: CampaignItem): Unit = itemView.run {
            // Cancels or clears this holder's load before reuse.
            GlideHelper.with(context)?.clear(ivImage)
        }

    }

    companion object {
        private const val CAMPAIGN_BANNER_WIDTH = 1140
        private const val CAMPAIGN_BANNER_HEIGHT = 490
    }

}
