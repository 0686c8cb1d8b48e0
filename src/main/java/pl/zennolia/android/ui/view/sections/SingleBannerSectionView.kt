/*
 * Displays a single banner image in the regular section layout and reports taps with
 * ObjectType.BANNERS. The image is loaded with a progress placeholder and the whole group is
 * clickable.
 */
package pl.zennolia.android.ui.view.sections

import android.content.Context

import kotlinx.android.synthetic.main.view_section_single_banner.view.*

import pl.zennolia.android.R
import pl.zennolia.android.service.model.Banner
import pl.zennolia.android.service.model.ObjectType
import pl.zennolia.android.ui.common.GlideHelper
import pl.zennolia.android.util.applyCircularProgressPlaceholder

class SingleBannerSectionView(context: Context) : AbstractSectionView(context) {
    override fun layoutRes(): Int = R.layout.view_section_single_banner

    fun setBanner(banner: Banner?) {
        // A null banner changes nothing. A null from GlideHelper.with skips only the image load.
        banner ?: return
        GlideHelper.with(context)?.load(banner.image)?.applyCircularProgressPlaceholder(context, true)
            ?.into(ivBanner)
        vgBanner.setOnClickListener { actionsListener.onItemClicked(ObjectType.BANNERS, banner) }
    }
}
