/*
 * Binds one product offer into a FastAdapter list row and forwards taps on it to a Listener. The
 * item holds the product model, the campaign id and its own countdown timer, and its ViewHolder
 * fills every view on each bind. Binding branches on the product's activeTo. When it is set, the
 * row shows the activated state and runs a one-second countdown that asks the listener to refresh
 * when it ends. When it is null, the row shows the lock and the points cost, and unbind cancels
 * the timer and clears the image request.
 */
package pl.zennolia.android.ui.view.sections.adapter

import android.os.Build
import android.os.CountDownTimer
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.cardview.widget.CardView

import com.jalvito.mcommerce.updates.extension.visibleOrGone
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.items.AbstractItem

import pl.zennolia.android.R
import pl.zennolia.android.service.model.AlcoholType
import pl.zennolia.android.ui.common.GlideHelper
import pl.zennolia.android.ui.model.FrikasBisOffersProductModel
import pl.zennolia.android.ui.view.getPriceFormattedString
import pl.zennolia.android.util.applyCircularProgressPlaceholder
import pl.zennolia.android.util.getColorCompat
import pl.zennolia.android.util.getString
import pl.zennolia.android.util.gone
import pl.zennolia.android.util.visible
import pl.quamerio.push.extension.orNullIfBlank

class FrikasProductItem(
    val product: FrikasBisOffersProductModel,
    val campaignId: String?,
    @LayoutRes override val layoutRes: Int,
    private val listener: Listener? = null,
    private val isItemClickable: Boolean = true
) : AbstractItem<FrikasProductItem.ViewHolder>() {

    override val type: Int = R.id.frikas_product_item

    /**
     * Lives on the item rather than the holder, so bindView can cancel this item's earlier timer
     * before replacing it, and unbindView can stop it when the row is recycled.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun getViewHolder(v: View) = ViewHolder(v, listener)

    class ViewHolder(itemView: View, private val listener: Listener?) :
        FastAdapter.ViewHolder<FrikasProductItem>(itemView) {

        override fun bindView(item: FrikasProductItem, payloads: List<Any>) {
            itemView.apply {
                val product = item.product

                // When clicks are disabled, the card foreground and clickability are removed as
                // well, so the row gives no press feedback.
                if (item.isItemClickable) {
                    setOnClickListener { listener?.onProductPressed(item.campaignId, product) }
                    findViewById<LinearLayout>(R.id.llActivateCoupon)?.setOnClickListener {
                        // A tap on the activate area is forwarded only while activeTo is null, so
                        // an already activated coupon ignores it.
                        if (product.activeTo == null) listener?.onActivateCouponPressed(item.campaignId, product)
                    }
                } else {
                    findViewById<CardView>(R.id.cvProduct)?.foreground = null
                    isClickable = false

                    // remove foreground only on M+
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        findViewById<LinearLayout>(R.id.llActivateCoupon)?.foreground = null
                    }
                    findViewById<LinearLayout>(R.id.llActivateCoupon)?.isClickable = false
                }

                // Splits the price on the dot into a whole part and a fractional part, each shown
                // in its own view. For example, "12.99" gives "12" and "99", "12" gives "12" and
                // an empty fraction, and a null price gives a single empty part.
                val priceSplitted = (product.price ?: "").split(".")
                findViewById<TextView>(R.id.tvName)?.text = product.name ?: ""
                // Joins whichever of weight and manufacturer orNullIfBlank leaves non-null with ",
                // ", so "500 g" plus a blank manufacturer gives "500 g". When the result is empty,
                // the spacer is hidden.
                listOfNotNull(
                    product.weight.orNullIfBlank(),
                    product.manufacturer.orNullIfBlank()
                ).joinToString(", ").also {
                    findViewById<TextView>(R.id.tvSubName)?.text = it
                    findViewById<View>(R.id.vSpacer)?.visibleOrGone(it.isNotEmpty())
                }

                val hasTopLabel = product.promotionalText.let { !it.isNullOrBlank() }
                findViewById<FrameLayout>(R.id.flTopLabel)?.visibleOrGone(hasTopLabel)
                findViewById<TextView>(R.id.tvTopLabel)?.text = product.promotionalText

                findViewById<TextView>(R.id.tvPoints)?.text = product.pointsCost ?: ""
                findViewById<TextView>(R.id.tvBigDecimalPrice)?.text = priceSplitted.getOrNull(0) ?: ""
                findViewById<TextView>(R.id.tvSmallDecimalPrice)?.text = priceSplitted.getOrNull(1) ?: ""
                findViewById<TextView>(R.id.tvDescription)?.text = product.shortDescription ?: ""
                // Without a unit the label is the currency string, and a unit such as "kg" gives
                // "/kg".
                findViewById<TextView>(R.id.tvCurrency)?.text =
                    if (product.unit.isNullOrBlank()) context.getString(R.string.pln)
                    else "/${product.unit}"

                // The bottom label shows only when priceRegular parses as a float. For example,
                // "19.99" shows it, while "abc" or null hides it. Its text is set either way, with
                // a null format argument when the value does not parse.
                val hasBottomLabel = product.priceRegular?.toFloatOrNull() != null
                findViewById<FrameLayout>(R.id.flBottomLabel).visibleOrGone(hasBottomLabel)
                findViewById<TextView>(R.id.tvBottomLabel)?.text = resources.getString(
                    R.string.item_product_price_regular,
                    product.priceRegular?.toFloatOrNull()?.let { it.getPriceFormattedString(context) }
                )

                // The regular-price block's background depends on the labels around it. Both
                // labels give center, neither gives center_rounded, only the bottom one gives
                // center_top, and only the top one gives center_bottom.
                findViewById<LinearLayout>(R.id.llRegularPrice)?.setBackgroundResource(
                    when {
                        hasTopLabel && hasBottomLabel -> R.drawable.background_frikasy_product_center

                        !hasTopLabel && !hasBottomLabel -> R.drawable.background_frikasy_product_center_rounded

                        !hasTopLabel && hasBottomLabel -> R.drawable.background_frikasy_product_center_top

                        else -> R.drawable.background_frikasy_product_center_bottom
                    })

                // The note is shown with the beer header and footer only for BEER, and any other
                // alcohol value hides it.
                findViewById<LinearLayout>(R.id.vgAlcoholNote)?.also { alcoholNoteView ->
                    when (product.alcohol) {
                        AlcoholType.BEER -> {
                            alcoholNoteView.findViewById<TextView>(R.id.tvAlcoholNoteHeader)
                                ?.setText(R.string.global_alcohol_beer_note_header)
                            alcoholNoteView.findViewById<TextView>(R.id.tvAlcoholNoteFooter)
                                ?.setText(R.string.global_alcohol_beer_note_footer)
                            alcoholNoteView.visible()
                        }

                        else -> alcoholNoteView.gone()
                    }
                }

                val activeTo = product.activeTo
                when {
                    // set state of page as user has activated coupon
                    activeTo != null -> {
                        // In the activated state the EAN button appears only when the product has
                        // a code. Otherwise it is hidden and its click listener removed, so a
                        // recycled row keeps no earlier handler.
                        product.code?.let {
                            findViewById<LinearLayout>(R.id.llOpenCodeEan)?.visibility = View.VISIBLE

                            findViewById<LinearLayout>(R.id.llOpenCodeEan)?.setOnClickListener {
                                listener?.onShowEanPressed(item.campaignId, product)
                            }
                        } ?: run {
                            findViewById<LinearLayout>(R.id.llOpenCodeEan)?.visibility = View.GONE
                            findViewById<LinearLayout>(R.id.llOpenCodeEan)?.setOnClickListener(null)
                        }

                        findViewById<ImageView>(R.id.ivLock)?.setImageResource(R.drawable.unlock)
                        findViewById<TextView>(R.id.tvActivateCoupon)?.text =
                            getString(R.string.frikasy_campaign_activated)
                        findViewById<TextView>(R.id.tvPointsToUnlock)?.setTextColor(context.getColorCompat(R.color.red))

                        // count down timer
                        val timeLeft = activeTo.time - System.currentTimeMillis()
                        // Cancelling first stops a rebind from leaving two timers writing to the
                        // same views.
                        item.countDownTimer?.cancel()
                        // Counts down from the milliseconds remaining until activeTo, ticking
                        // every 1000 ms.
                        item.countDownTimer = object : CountDownTimer(timeLeft, 1000) {
                            override fun onTick(millisUntilFinished: Long) {
                                // For example, 3,725,000 ms is 3725 s, giving 1 hour, (3725 %
                                // 3600) / 60 = 2 minutes and 3725 % 60 = 5 seconds, shown as
                                // 01:02:05.
                                val seconds = millisUntilFinished / 1000
                                val hours = seconds / 3600
                                val min = (seconds % 3600) / 60
                                val sec = seconds % 60

                                findViewById<TextView>(R.id.tvPointsToUnlock)?.text =
                                    String.format("%02d:%02d:%02d", hours, min, sec)
                            }

                            // The listener decides how to reload the campaign's activated coupons
                            // once the countdown runs out.
                            override fun onFinish() {
                                listener?.onRefreshActivatedCoupons(item.campaignId)
                            }
                        }.start()
                    }

                    // set state of page as user has lock coupon
                    else -> {
                        // The locked state shows the points cost in the accent colour and hides
                        // the EAN button. It also clears the button's listener left from any
                        // activated state bound earlier.
                        findViewById<ImageView>(R.id.ivLock)?.setImageResource(R.drawable.lock)
                        findViewById<TextView>(R.id.tvActivateCoupon)?.text =
                            getString(R.string.frikasy_campaign_activate)
                        findViewById<TextView>(R.id.tvPointsToUnlock)?.text =
                            getString(R.string.frikasy_campaign_activate_points, product.pointsCost.toString())
                        findViewById<TextView>(R.id.tvPointsToUnlock)?.setTextColor(context.getColorCompat(R.color.accent))

                        findViewById<LinearLayout>(R.id.llOpenCodeEan)?.visibility = View.GONE
                        findViewById<LinearLayout>(R.id.llOpenCodeEan)?.setOnClickListener(null)
                    }
                }

                // The photo loads with a circular progress placeholder, and unbindView cancels
                // this load.
                GlideHelper.with(itemView.context)?.load(product.photo)
                    ?.applyCircularProgressPlaceholder(itemView.context, true)
                    ?.into(findViewById<ImageView>(R.id.ivImage))
            }
        }

        // Stopping the timer and clearing the image keeps a recycled view from receiving ticks or
        // a late image meant for this item.
        override fun unbindView(item: FrikasProductItem) {
            item.countDownTimer?.cancel()
            GlideHelper.with(itemView.context)?.clear(itemView.findViewById<ImageView>(R.id.ivImage))
        }
    }

    /**
     * Every callback carries the item's campaignId, which may be null, so the receiver knows which
     * campaign the row belongs to.
     */
    interface Listener {
        fun onProductPressed(campaignId: String?, product: FrikasBisOffersProductModel)

        fun onActivateCouponPressed(campaignId: String?, product: FrikasBisOffersProductModel)

        fun onShowEanPressed(campaignId: String?, product: FrikasBisOffersProductModel)

        fun onRefreshActivatedCoupons(campaignId: String?)
    }
}
