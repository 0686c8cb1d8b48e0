/*
 * Binds a coupon card with its image, title, value and plural currency label, an active/inactive
 * badge and date info. Values below 1 are treated as fractions and shown in hundredths with the
 * cent plural; other values are shown as whole units. The nullable isActive flag drives three
 * things: the badge's visibility, which is hidden only when the flag is null; the primary versus
 * grey colour; and whether the card is clickable. Null counts as active for both colour and
 * clicks.
 */
package pl.zennolia.android.ui.view.sections.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import pl.zennolia.android.R
import pl.zennolia.android.service.model.CouponModel
import pl.zennolia.android.service.model.ObjectType
import pl.zennolia.android.ui.common.GlideHelper
import pl.zennolia.android.ui.model.Font
import pl.zennolia.android.util.applyFont
import pl.zennolia.android.util.applyProgressView
import pl.zennolia.android.util.getColorCompat
import pl.zennolia.android.util.isNonFractional
import pl.zennolia.android.util.setVisibility
import kotlin.math.roundToInt

class CouponPagerAdapter(context: Context) : ModelPagerAdapter<CouponModel>(context) {

    override val layoutRes: Int = R.layout.list_item_coupon

    @SuppressLint("CheckResult")
    override fun getView(layout: ViewGroup, position: Int): View {
        val item = items[position]
        // The price row is hidden for every coupon shown in this pager.
        layout.findViewById<LinearLayout>(R.id.viCouponPrice)?.setVisibility(false)
        GlideHelper.with(layout.context)?.load(item.image)
            ?.transform(RoundedCorners(16))
            ?.transition(DrawableTransitionOptions.withCrossFade())
            ?.applyProgressView(layout.findViewById(R.id.vgImageProgress), imageView = layout.findViewById(R.id.ivImage))
            ?.into(layout.findViewById(R.id.ivImage))
        layout.findViewById<TextView>(R.id.tvViewItemCouponPriceTitle)?.text = item.title
        // Example: 0.25 becomes 25 because it is below 1; 5.0 becomes 5 when isNonFractional
        // holds; otherwise the Float itself is kept. The branches mix Int and Float, so toString
        // prints whichever type was chosen.
        val valueNumber = if (item.value < 1) (item.value * 100).roundToInt() else if (item.value.isNonFractional()) item.value.roundToInt() else item.value
        val formattedValue = valueNumber.toString()
        layout.findViewById<TextView>(R.id.tvViewItemCouponPriceValue)?.text = formattedValue
        // Passes the raw value, not valueNumber, so the label uses the same below-1 split as the
        // number.
        layout.findViewById<TextView>(R.id.tvViewItemCouponPriceCurrency)?.text = layout.context.getCurrencyFullName(item.value)
        // Only a null flag hides the badge; both true and false show it.
        layout.findViewById<LinearLayout>(R.id.vgActivity)?.setVisibility(item.isActive != null)
        // A true or null flag gives the primary colour, and only false gives grey_7; the same
        // colour is applied to the badge, the top background and the value texts.
        val colorPrimary = if (item.isActive != false) layout.context.getColorCompat(R.color.primary) else layout.context.getColorCompat(R.color.grey_7)
        layout.findViewById<TextView>(R.id.tvActivity)?.text =
            if (item.isActive != false) layout.context.getString(R.string.view_item_coupon_active) else layout.context.getString(R.string.view_item_coupon_inactive)
        layout.findViewById<TextView>(R.id.tvActivity)?.setBackgroundColor(colorPrimary)
        layout.findViewById<View>(R.id.viewItemCouponTopBackground)?.setBackgroundColor(colorPrimary)
        layout.findViewById<TextView>(R.id.tvViewItemCouponPriceValue)?.setTextColor(colorPrimary)
        layout.findViewById<TextView>(R.id.tvViewItemCouponPriceCurrency)?.setTextColor(colorPrimary)
        // A null dateInfo leaves the text empty.
        layout.findViewById<TextView>(R.id.tvDateInfo)?.text = item.dateInfo ?: ""

        // listOfNotNull drops any of the three views that the layout lacks, matching the safe
        // lookups above.
        listOfNotNull<TextView>(
            layout.findViewById<TextView>(R.id.tvViewItemCouponPriceTitle),
            layout.findViewById<TextView>(R.id.tvViewItemCouponPriceValue),
            layout.findViewById<TextView>(R.id.tvViewItemCouponPriceCurrency)
        ).forEach { it.applyFont(Font.BEBAS_NEUE_BOLD) }

        // Only an explicitly inactive coupon loses its click listener, and the listener sits on
        // the card rather than on the whole layout.
        layout.findViewById<CardView>(R.id.vgCoupon)?.apply {
            if (item.isActive != false) {
                setOnClickListener { actionsListener?.onItemClicked(ObjectType.COUPONS, item) }
            } else {
                setOnClickListener(null)
            }
        }

        return layout
    }

    private fun Context.getCurrencyFullName(value: Float): String =
        if (value >= 1) {
            // toInt truncates, so 2.5 selects the plural form for quantity 2.
            resources.getQuantityString(R.plurals.plural_currency_full_name, value.toInt())
        } else {
            // Cents are rounded, so 0.255 gives 25.5 and then quantity 26; a value of 0 also lands
            // here with quantity 0.
            resources.getQuantityString(R.plurals.plural_currency_cent_full_name, (value * 100).roundToInt())
        }

}
