/*
 * Renders a loyalty campaign badge. Each constructor inflates the same layout into the frame, and
 * setLoyaltyCampaign then fills that layout from one LoyaltyCampaign. It builds a rounded,
 * white-stroked background in the campaign color and sets the two text lines at fixed sizes. It
 * also changes the info block's right margin and padding depending on whether an image exists. The
 * image loads through GlideHelper with a cross-fade, and its view is hidden when the campaign has
 * no image.
 */
package pl.zennolia.android.ui.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

import pl.zennolia.android.R
import pl.zennolia.android.service.model.LoyaltyCampaign
import pl.zennolia.android.ui.common.GlideHelper
import pl.zennolia.android.util.getAsDp
import pl.zennolia.android.util.getAsSp
import pl.zennolia.android.util.getColorCompat
import pl.zennolia.android.util.setVisibility
import pl.zennolia.android.util.takeIfNotBlank
import pl.zennolia.android.util.updateMargin
import pl.zennolia.android.util.updatePadding

class ProductLoyaltyCampaignBadgeView : FrameLayout {

    constructor(context: Context) : super(context) {
        inflate(context, R.layout.view_product_loyalty_campaign_badge, this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflate(context, R.layout.view_product_loyalty_campaign_badge, this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflate(context, R.layout.view_product_loyalty_campaign_badge, this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        inflate(context, R.layout.view_product_loyalty_campaign_badge, this)
    }

    fun setLoyaltyCampaign(loyaltyCampaign: LoyaltyCampaign) {
        // A null image and a blank image both count as no image; this one flag drives the margin,
        // padding and image visibility below.
        val hasImage = loyaltyCampaign.image.isNullOrBlank().not()
        // An unparsable campaign color falls back to the primary color
        val color = runCatching { loyaltyCampaign.color?.replace("#", "")?.let { "#$it" }?.let { Color.parseColor(it) } }
        // Any '#' is stripped and a single one is put back, so "ff0000" and "#ff0000" parse alike.
        // A null color gives a successful null result rather than a failure, so it also ends on
        // the primary color.
        val colorInt = color.getOrNull() ?: context.getColorCompat(R.color.primary)

        val shape = GradientDrawable()
        shape.shape = GradientDrawable.RECTANGLE
        // Eight equal values give all four corners the same x and y radius; both this radius and
        // the stroke width of 2 are raw pixels, not converted to dp.
        shape.cornerRadii = List(8) { 16f }.toFloatArray()
        shape.setColor(colorInt)
        shape.setStroke(2, context.getColorCompat(R.color.white))

        findViewById<LinearLayout>(R.id.vgInfoBackground)?.background = shape

        // With an image the block keeps 26dp on the right as both margin and padding; without one
        // the margin drops to 0 and the padding to 6dp.
        findViewById<LinearLayout>(R.id.vgInfoBackground)?.updateMargin(right = if (hasImage) 26.getAsDp() else 0.getAsDp())
        findViewById<LinearLayout>(R.id.vgInfoBackground)?.updatePadding(right = if (hasImage) 26.getAsDp() else 6.getAsDp())
        findViewById<TextView>(R.id.tvFirstLine)?.let {
            it.textSize = 11.getAsSp()
            it.text = loyaltyCampaign.firstLine
        }
        findViewById<TextView>(R.id.tvSecondLine)?.let {
            it.textSize = 10.getAsSp()
            it.text = loyaltyCampaign.secondLine
        }
        // If GlideHelper.with returns null nothing is loaded, but the image visibility below is
        // still set.
        GlideHelper.with(context)?.load(loyaltyCampaign.image?.takeIfNotBlank())
            ?.transition(DrawableTransitionOptions.withCrossFade())
            ?.into(findViewById<ImageView>(R.id.ivImage))
        findViewById<ImageView>(R.id.ivImage)?.setVisibility(hasImage)
    }
}
