/*
 * Displays a single banner image in the fullscreen layout and reports taps with
 * ObjectType.BANNERS_FULLSCREEN. The image goes through GlideHelper with a circular progress
 * placeholder while it loads.
 */
package pl.zennolia.android.ui.view.sections

import android.content.Context

import kotlinx.android.synthetic.main.view_section_single_banner_fullscreen.view.*

import pl.zennolia.android.R
import pl.zennolia.android.service.model.Banner
import pl.zennolia.android.service.model.ObjectType
import pl.zennolia.android.ui.common.GlideHelper
import pl.zennolia.android.util.applyCircularProgressPlaceholder

class SingleBannerFullscreenSectionView(context: Context) : AbstractSectionView(context) {
    override fun layoutRes(): Int = R.layout.view_section_single_banner_fullscreen

    fun setBanner(banner: Banner?) {
        // A null banner leaves any earlier image and click listener in place.
        banner ?: return
        // If GlideHelper.with returns null, the safe-call chain skips loading, but the click
        // listener is still set.
        GlideHelper.with(context)?.load(banner.image)?.applyCircularProgressPlaceholder(context, true)
            ?.into(ivBanner)
        vgBanner.setOnClickListener { actionsListener.onItemClicked(ObjectType.BANNERS_FULLSCREEN, banner) }
    }

}
