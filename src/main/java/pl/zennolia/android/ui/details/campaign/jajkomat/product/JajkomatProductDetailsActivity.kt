/*
 * Shows one product's details for the jajkomat campaign. onCreate reads the ProductModel from the
 * launching intent, and initView draws it: image, texts, badges, availability dates, and either
 * the price or the promotion. For an active product that has a code, it also shows a barcode and a
 * live countdown. The view animator starts on the progress child and switches to content only when
 * initView has finished. The countdown runs to the product's end time and then closes the screen,
 * and finish reports RESULT_OK if the intent asked for a refresh.
 */
package pl.zennolia.android.ui.details.campaign.jajkomat.product

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.widget.LinearLayout

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

import java.util.Date

import kotlinx.android.synthetic.main.activity_jajkomat_product_details.*

import pl.zennolia.android.R
import pl.zennolia.android.service.model.AlcoholType
import pl.zennolia.android.ui.base.BaseActivity
import pl.zennolia.android.ui.common.GlideHelper
import pl.zennolia.android.ui.model.ProductModel
import pl.zennolia.android.ui.model.ProductPriceType
import pl.zennolia.android.util.BarcodeQrCodeUtils
import pl.zennolia.android.util.DateUtils
import pl.zennolia.android.util.applyCircularProgressPlaceholder
import pl.zennolia.android.util.gone
import pl.zennolia.android.util.getDrawableCompat
import pl.zennolia.android.util.isTrue
import pl.zennolia.android.util.setVisibility
import pl.zennolia.android.util.takeIfNotBlank
import pl.zennolia.android.util.visible

class JajkomatProductDetailsActivity : BaseActivity<JajkomatProductDetailsPresenter, JajkomatProductDetailsView>(),
	JajkomatProductDetailsView {

	companion object {
		private const val EXTRA_PRODUCT = "extra-product-id"
		private const val EXTRA_REFRESH_ON_FINISH = "extra-refresh-on-finish"

		private const val SECOND_MILLISECONDS = 1000
		private const val VIEW_CONTENT = 1
		private const val VIEW_PROGRESS = 0

		private const val REQUEST_JAJKOMAT = 1999

		private const val HOUR_SECONDS = 60 * 60
		private const val MINUTE_SECONDS = 60

		/**
		 * Builds the launch intent. onCreate reads the product back with getParcelableExtra under
		 * the same key, so ProductModel travels as a Parcelable.
		 */
		fun newIntent(context: Context, productModel: ProductModel, withRefreshOnFinish: Boolean) =
			Intent(context, JajkomatProductDetailsActivity::class.java)
				.putExtra(EXTRA_PRODUCT, productModel)
				.putExtra(EXTRA_REFRESH_ON_FINISH, withRefreshOnFinish)
	}

	override val layoutResId: Int
		get() = R.layout.activity_jajkomat_product_details

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		toolbar?.apply {
			title = ""
			navigationIcon = this@JajkomatProductDetailsActivity.getDrawableCompat(R.drawable.ic_back, R.color.primary)
		}
		setSupportActionBar(toolbar)
		vaContainer?.displayedChild = VIEW_PROGRESS
		// If the product extra is missing, initView never runs and the progress child stays on
		// screen.
		intent?.getParcelableExtra<ProductModel>(EXTRA_PRODUCT)?.apply { initView(this) }
	}

	private fun initView(product: ProductModel) {
		GlideHelper.with(this)?.load(product.photo)
			?.applyCircularProgressPlaceholder(this, true)
			?.into(ivImage)

		// A product without a PDF also gets a divider after the last row. With a PDF, only the
		// dividers between rows are drawn.
		vgContent?.showDividers = if (product.hasPdf) {
			LinearLayout.SHOW_DIVIDER_MIDDLE
		} else {
			LinearLayout.SHOW_DIVIDER_MIDDLE or LinearLayout.SHOW_DIVIDER_END
		}
		productPriceView?.setProduct(product)
		tvProductName?.text = product.name
		tvProductDescription?.text = product.getParamsString("\n")
		ivFrozen?.setVisibility(product.isFrozen.isTrue())
		loyaltyCampaignBadgeView?.apply {
			product.loyaltyCampaign?.let { setLoyaltyCampaign(it) }
			setVisibility(product.loyaltyCampaign != null)
		}

		setAlcoholInfo(product)

		// A null or blank limit text hides the row. Otherwise the row shows the text.
		tvLimit?.apply {
			product.limitText?.takeIfNotBlank()
				?.let {
					tvLimit?.text = it
					visible()
				}
				?: gone()
		}

		setTimer(product)

		setAvailabilityDescription(product)
		ivPolishProduct?.setVisibility(product.isPolishProduct.isTrue())
		// A null or blank description hides the whole description container rather than showing an
		// empty text.
		if (product.description.isNullOrBlank().not().isTrue()) {
			tvDescription?.text = product.description
		} else {
			descriptionContainer?.gone()
		}

		setProductPrice(product)

		// Because the switch comes last, the progress child stays visible until every field has
		// been set.
		vaContainer?.displayedChild = VIEW_CONTENT
	}

	private fun setAlcoholInfo(product: ProductModel) {
		vgAlcoholNote?.apply {
			if (product.alcohol == AlcoholType.BEER) {
				tvAlcoholNoteHeader?.setText(R.string.global_alcohol_beer_note_header)
				tvAlcoholNoteFooter?.setText(R.string.global_alcohol_beer_note_footer)
				visible()
			} else {
				gone()
			}
		}
	}

	private fun setProductPrice(product: ProductModel) {
		// Any price type other than DEFAULT swaps the regular price view for the promotion block.
		// A null promotional text shows as empty.
		if (product.type != ProductPriceType.DEFAULT) {
			productPriceView?.gone()
			vgProductPromotion?.visible()
			tvPromotionText?.text = product.promotionalText.orEmpty()
		} else {
			productPriceView?.visible()
			vgProductPromotion?.gone()
		}
	}

	private fun setAvailabilityDescription(product: ProductModel) {
		val activeFromDatetime = product.activeFromDatetime
		val activeToDatetime = product.activeToDatetime
		// When both ends fall on the same day, only the end date is shown; otherwise the row shows
		// "from - to". If either end is missing, the row is hidden.
		if (activeFromDatetime != null && activeToDatetime != null) {
			tvAvailabilityDescription?.text = if (DateUtils.isTheSameDay(activeFromDatetime, activeToDatetime)) {
				DateUtils.getShortDotDate(product.activeToDatetime)
			} else {
				"${DateUtils.getShortDotDate(product.activeFromDatetime)} - ${DateUtils.getShortDotDate(product.activeToDatetime)}"
			}
		} else {
			availabilityDescriptionContainer?.gone()
		}
	}

	private fun setTimer(product: ProductModel) {
		// The barcode and countdown appear only for an active product with a code. Otherwise any
		// running timer is stopped and the code block is hidden.
		if (product.code != null && product.isActive.isTrue()) {
			GlideHelper.with(this)
				?.load(BarcodeQrCodeUtils.getProductBarcode(product.code.orEmpty()))
				?.transition(DrawableTransitionOptions.withCrossFade())
				?.into(ivCode)

			// Separates the digits into groups of three from the right
			tvCode?.text = product.code?.replace("(\\d)(?=(\\d{3})+$)".toRegex(), "$1 ")

			val activeToDatetime = product.activeToDatetime
			// This is the remaining time in milliseconds. A missing end time gives 0 and a past
			// end time gives a negative value; in both cases CountDownTimer.start calls onFinish
			// at once, which closes the screen.
			val millisInFuture = if (activeToDatetime == null) {
				0L
			} else {
				activeToDatetime.time - Date().time
			}

			// Cancelling first keeps at most one timer ticking if setTimer runs again.
			countDownTimer?.cancel()
			countDownTimer = object : CountDownTimer(millisInFuture, SECOND_MILLISECONDS.toLong()) {
				override fun onTick(millisUntilFinished: Long) {
					// Example: 3,725,400 ms left gives 3725 s. That is 1 hour, then 125 s becomes
					// 2 minutes, and 3725 % 60 leaves 5 seconds, so the text is "01:02:05".
					val duration = millisUntilFinished / SECOND_MILLISECONDS
					val hours = duration / HOUR_SECONDS
					val minutes = (duration % HOUR_SECONDS) / MINUTE_SECONDS
					val seconds = duration % MINUTE_SECONDS
					val text = String.format("%02d:%02d:%02d", hours, minutes, seconds)
					tvJajkomatTimer?.text = text
				}

				override fun onFinish() {
					// When the refresh flag is set, the finish override below replaces this result
					// code with RESULT_OK.
					setResult(REQUEST_JAJKOMAT)
					finish()
				}
			}.apply { start() }
		} else {
			countDownTimer?.cancel()
			llCodeContainer?.gone()
		}
	}

	override fun finish() {
		// This runs on every call to finish, including the timer's onFinish. A result set here
		// therefore wins over any earlier setResult.
		intent?.getBooleanExtra(EXTRA_REFRESH_ON_FINISH, false).isTrue().takeIf { it }?.apply {
			setResult(Activity.RESULT_OK)
		}
		super.finish()
	}

	override fun onDestroy() {
		// Cancelling keeps onTick and onFinish from updating views or finishing after destroy.
		// Nulling drops the anonymous timer, which holds a reference to this activity.
		countDownTimer?.cancel()
		countDownTimer = null
		super.onDestroy()
	}

	/**
	 * Holds the single running countdown. It is null until setTimer starts one, and again after
	 * onDestroy.
	 */
	private var countDownTimer: CountDownTimer? = null

}
