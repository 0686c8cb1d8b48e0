/*
 * Shows one campaign product that can be bought with points and lets the user spend those points
 * to activate it as a coupon. onCreate reads the product from the intent, and initScreen fills in
 * the image, price block, name, points balance and alcohol note; if the product is missing, the
 * screen shows an error and closes. Activation goes through a confirmation dialog to the
 * presenter's useOffer. The setActiveCouponProduct callback writes the coupon's expiry and code
 * onto the held product and starts a countdown, which hides the activate button, offers the EAN
 * code and closes the screen with RESULT_OK when time runs out.
 */
package pl.zennolia.android.ui.details.campaign.frikasy

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import com.jalvito.mcommerce.updates.extension.visibleOrGone

import java.util.Date

import kotlinx.android.synthetic.main.activity_frikas_product_details.*

import pl.zennolia.android.R
import pl.zennolia.android.service.model.AlcoholType
import pl.zennolia.android.ui.base.BaseActivity
import pl.zennolia.android.ui.common.GlideHelper
import pl.zennolia.android.ui.model.FrikasBisOffersActiveCouponModel
import pl.zennolia.android.ui.model.FrikasBisOffersProductModel
import pl.zennolia.android.ui.view.getPriceFormattedString
import pl.zennolia.android.util.DialogUtils
import pl.zennolia.android.util.IntUtils
import pl.zennolia.android.util.applyCircularProgressPlaceholder
import pl.zennolia.android.util.gone
import pl.zennolia.android.util.tint
import pl.zennolia.android.util.visible
import pl.quamerio.push.extension.orNullIfBlank

class FrikasProductDetailsActivity : BaseActivity<FrikasProductDetailsPresenter, FrikasProductDetailsView>(),
        FrikasProductDetailsView {
    override val layoutResId: Int = R.layout.activity_frikas_product_details

    /**
     * Holds the single running countdown so that a new timer, finish or onDestroy can cancel it.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Kept after initScreen because setActiveCouponProduct and setCountDownTimer read it and
     * change its activeTo and code in place.
     */
    private var product: FrikasBisOffersProductModel? = null
    private var campaignId: String? = null

    /**
     * Set once useOffer has been requested, so that finish reports RESULT_OK to the caller.
     */
    private var isProductActivated = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        product = intent.getParcelableExtra(EXTRA_FRIKAS_PRODUCT)
        // A missing product extra leaves nothing to show, so the presenter reports an error and
        // the screen closes.
        product?.let { initScreen(it) } ?: kotlin.run {
            presenter.showError()
            finish()
        }
    }

    private fun initScreen(product: FrikasBisOffersProductModel) {
        toolbar?.run {
            title = ""
            navigationIcon = getDrawable(R.drawable.ic_back)?.tint(context, R.color.primary)
        }
        setSupportActionBar(toolbar)

        GlideHelper.with(this)
                ?.load(product.photo)
                ?.applyCircularProgressPlaceholder(this, true)
                ?.into(ivProductDetails)

        setPrice(product)
        setName(product)

        // A missing or null extra reads as 0, which the lines below treat as "points unknown".
        val availablePoints = intent.getIntExtra(EXTRA_FRIKAS_POINTS, 0)
        tvPointsValue?.text = getString(R.string.frikasy_campaign_activate_points, IntUtils.formatFrikasyPoints(availablePoints))
        // A missing extra leaves campaignId null.
        campaignId = intent.getStringExtra(EXTRA_FRIKAS_CAMPAIGN_ID)
        // Points are fetched only when none were passed in the intent
        campaignId
                ?.takeIf { availablePoints == 0 }
                ?.let { presenter.getFrikasBisAvailablePoints(it) }

        tvInfo?.text = product.description
        product.weightScaler?.let {
            llInfoContainer2?.visible()
            tvInfo2?.text = it
        }
        tvPointsToUnlock?.text = product.pointsCost
        // The parameter is the same object as the product field, so an activeTo written later by
        // setActiveCouponProduct also blocks this click.
        btnActivateCoupon?.setOnClickListener {
            if (product.activeTo != null) {
                return@setOnClickListener
            }
            // On confirm, both the offer id and the campaign id are needed; if either is null, an
            // error appears and nothing is activated.
            DialogUtils.showActiveCouponDialog(this, product.pointsCost.orEmpty()) {
                product.id?.let { offerId ->
                    campaignId?.let {
                        presenter.useOffer(offerId, it)
                        isProductActivated = true
                    } ?: showError(R.string.frikasy_product_error)
                } ?: showError(R.string.frikasy_product_error)
            }
        }
        // A product that is already active when the screen opens starts its countdown at once.
        product.activeTo?.let { setCountDownTimer(it) }

        // The alcohol note is shown only for BEER and hidden for every other type.
        vgAlcoholNote?.let {
            if (product.alcohol == AlcoholType.BEER) {
                tvAlcoholNoteHeader?.setText(R.string.global_alcohol_beer_note_header)
                tvAlcoholNoteFooter?.setText(R.string.global_alcohol_beer_note_footer)
                it.visible()
            } else it.gone()
        }
    }

    private fun setName(product: FrikasBisOffersProductModel) {
        tvProductName?.text = product.name

        // Blank parts are dropped, so weight "500 g" with a blank manufacturer gives one line, and
        // two non-blank values give two lines.
        val listName = listOfNotNull(product.weight.orNullIfBlank(), product.manufacturer.orNullIfBlank())
                .joinToString("\n")
        tvSubName?.text = listName
    }

    private fun setCountDownTimer(activeTo: Date) {
        // Milliseconds left; an expiry 90 s ahead gives 90000, and a past expiry gives zero or
        // less.
        val countDown = activeTo.time - System.currentTimeMillis()
        if (countDown > 0) {
            // Tracks whether a code was found, so the EAN row is hidden when there is none.
            var eanCodeSet = false
            product?.let { product ->
                product.code?.let { code ->
                    llOpenCodeEan?.visible()
                    llOpenCodeEan?.setOnClickListener {
                        DialogUtils.showEanCodeDialogCustomView(this, code)
                    }
                    eanCodeSet = true
                }
            }
            if (!eanCodeSet) llOpenCodeEan?.gone()

            btnActivateCoupon?.gone()
            llActivateCouponContainer?.visible()
            // setActiveCouponProduct can call this again, so the old timer is stopped before it is
            // replaced.
            countDownTimer?.cancel()
            countDownTimer = object : CountDownTimer(countDown, 1000) {
                override fun onFinish() {
                    setResult(Activity.RESULT_OK)
                    finish()
                }

                // Hours do not wrap at 24; for example, 3,725,000 ms is 3725 s, which shows as
                // 01:02:05.
                override fun onTick(millisUntilFinished: Long) {
                    // Remaining time as HH:MM:SS
                    val dateTime = String.format("%02d:%02d:%02d",
                            millisUntilFinished / 1000 / 3600,
                            millisUntilFinished / 1000 % 3600 / 60,
                            millisUntilFinished / 1000 % 60)
                    tvFrikasTimer?.text = dateTime
                }
            }.apply { start() }
        } else {
            // When the coupon has expired, the button comes back and the presenter is asked for
            // the active coupons.
            btnActivateCoupon?.visible()
            presenter.getActivateCoupons()
        }
    }

    private fun setPrice(product: FrikasBisOffersProductModel) {
        // "12.99" splits into ["12", "99"], while a value with no dot leaves the small part empty
        // below.
        val listPrice = product.price.orEmpty().split(".")

        productPriceView?.let { productPrice ->

            val isTopLabel = !product.promotionalText.isNullOrBlank()
            productPrice.findViewById<FrameLayout>(R.id.flTopLabel)?.visibleOrGone(isTopLabel)
            productPrice.findViewById<TextView>(R.id.tvTopLabel)?.text = product.promotionalText

            productPrice.findViewById<TextView>(R.id.tvPoints)?.text = product.pointsCost.orEmpty()

            productPrice.findViewById<TextView>(R.id.tvBigDecimalPrice)?.text = listPrice.getOrElse(0) { "" }
            productPrice.findViewById<TextView>(R.id.tvSmallDecimalPrice)?.text = listPrice.getOrElse(1) { "" }

            productPrice.findViewById<TextView>(R.id.tvDescription)?.text = product.shortDescription.orEmpty()

            // With no unit, the currency string is shown; otherwise the unit follows a slash, as
            // in "/kg".
            findViewById<TextView>(R.id.tvCurrency)?.text = if (product.unit.isNullOrBlank()) {
                productPrice.context.getString(R.string.pln)
            } else {
                "/${product.unit}"
            }

            // The regular-price label shows only when priceRegular parses as a float, so null or
            // "abc" hides it.
            val isRegularPrice = product.priceRegular?.toFloatOrNull() != null
            productPrice.findViewById<FrameLayout>(R.id.flBottomLabel).visibleOrGone(isRegularPrice)
            productPrice.findViewById<TextView>(R.id.tvBottomLabel)?.text = productPrice.resources.getString(
                    R.string.item_product_price_regular,
                    product.priceRegular?.toFloatOrNull()?.getPriceFormattedString(productPrice.context)
            )

            // Background shape depends on which labels are shown
            val background = when {
                // Only a top label, with no regular price, falls through to the else branch and
                // gets the bottom-rounded background.
                isTopLabel && isRegularPrice -> R.drawable.background_frikasy_product_center
                !isTopLabel && !isRegularPrice -> R.drawable.background_frikasy_product_center_rounded
                !isTopLabel && isRegularPrice -> R.drawable.background_frikasy_product_center_top
                else -> R.drawable.background_frikasy_product_center_bottom
            }
            productPrice.findViewById<LinearLayout>(R.id.llRegularPrice)?.setBackgroundResource(background)
        }
    }

    override fun setActiveCouponProduct(coupons: List<FrikasBisOffersActiveCouponModel>) {
        // Matching is by offer id; a null product id matches a coupon whose offer or offer id is
        // null.
        coupons.firstOrNull { it.offer?.id == product?.id }?.let {
            product?.activeTo = it.activeTo
            product?.code = it.code
            it.activeTo?.let { activeTo -> setCountDownTimer(activeTo) }
        }
    }

    override fun setFrikasBisAvailablePoints(points: Int) {
        tvPointsValue?.text = getString(R.string.frikasy_campaign_activate_points, IntUtils.formatFrikasyPoints(points))
    }

    override fun finish() {
        // The timer's onFinish has already set RESULT_OK itself; here it is set only after a
        // requested activation.
        if (isProductActivated) setResult(Activity.RESULT_OK)
        countDownTimer?.cancel()
        super.finish()
    }

    override fun onDestroy() {
        // Cancelling stops ticks from updating views after the activity is gone.
        countDownTimer?.cancel()
        super.onDestroy()
    }


    companion object {
        private const val EXTRA_FRIKAS_PRODUCT = "extra-frikas-product"
        private const val EXTRA_FRIKAS_POINTS = "extra-frikas-points"
        private const val EXTRA_FRIKAS_CAMPAIGN_ID = "extra-frikas-campaign-id"

        /**
         * Builds the intent that onCreate and initScreen read; a null campaign id later blocks
         * both the points fetch and activation.
         */
        fun newIntent(context: Context,
                      product: FrikasBisOffersProductModel,
                      availablePoints: Int?,
                      campaignId: String?) =
                Intent(context, FrikasProductDetailsActivity::class.java)
                        .putExtra(EXTRA_FRIKAS_PRODUCT, product)
                        .putExtra(EXTRA_FRIKAS_POINTS, availablePoints)
                        .putExtra(EXTRA_FRIKAS_CAMPAIGN_ID, campaignId)
    }

}
