/*
 * Fills a brand page with the brand image, name and description, and makes the whole page report a
 * click as ObjectType.BRANDS. The image loads with a cross-fade and a 16-pixel corner radius while
 * a progress view is shown.
 */
package pl.zennolia.android.ui.view.sections.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import pl.zennolia.android.R
import pl.zennolia.android.service.model.Brand
import pl.zennolia.android.service.model.ObjectType
import pl.zennolia.android.ui.common.GlideHelper
import pl.zennolia.android.util.applyProgressView

class BrandPagerAdapter(context: Context) : ModelPagerAdapter<Brand>(context) {

    override val layoutRes: Int = R.layout.view_section_pager_item_brand

    @SuppressLint("CheckResult")
    override fun getView(layout: ViewGroup, position: Int): View {
        // If GlideHelper.with yields null, the safe-call chain skips the image, but the text and
        // click binding below still run.
        GlideHelper.with(layout.context)?.load(items[position].image)
            ?.transition(DrawableTransitionOptions.withCrossFade())
            ?.transform(RoundedCorners(16))
            ?.applyProgressView(layout.findViewById(R.id.vgImageProgress), imageView = layout.findViewById(R.id.ivImage))
            ?.into(layout.findViewById(R.id.ivImage))
        layout.findViewById<TextView>(R.id.tvName).text = items[position].name
        layout.findViewById<TextView>(R.id.tvDescription).text = items[position].description
        // The lambda reads items[position] at click time, so it reports whatever item occupies
        // that position when the tap happens.
        layout.setOnClickListener { actionsListener?.onItemClicked(ObjectType.BRANDS, items[position]) }
        return layout
    }

}
