/*
 * Shows one coupon passed in the launching intent: a toolbar with a tinted back icon and no title,
 * the coupon image, code, title, optional date line, description and an EAN-13 barcode drawn from
 * the code. newIntent stores the CouponModel as an extra and onCreate reads it back, using empty
 * text for any null coupon or field. generateBarcode draws the barcode only for a 13-character
 * code. Otherwise, or when drawing throws, hideBarcode removes the barcode view and sets the top
 * padding of the code text.
 */
package pl.zennolia.android.ui.details.coupon

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.journeyapps.barcodescanner.BarcodeEncoder

import pl.zennolia.android.R
import pl.zennolia.android.service.analytics.Analytics
import pl.zennolia.android.service.model.CouponModel
import pl.zennolia.android.ui.base.BaseActivity
import pl.zennolia.android.ui.common.GlideHelper
import pl.zennolia.android.util.CustomEAN13Writer
import pl.zennolia.android.util.applyCircularProgressPlaceholder
import pl.zennolia.android.util.gone
import pl.zennolia.android.util.isTrue
import pl.zennolia.android.util.setVisibility
import pl.zennolia.android.util.tint
import pl.zennolia.android.util.updatePadding
import pl.zennolia.android.util.asDp

class CouponDetailsActivity : BaseActivity<CouponDetailsPresenter, CouponDetailsView>(),
    CouponDetailsView {

    override val layoutResId = R.layout.activity_coupon_details
    override val currentScreenName: String
        get() = Analytics.Event.COUPON_DETAILS.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Null when the activity was started without the extra; every view below then gets empty
        // text and the barcode is hidden.
        val coupon = intent.getParcelableExtra<CouponModel>(EXTRA_COUPON)

        findViewById<Toolbar>(R.id.toolbar)?.run {
            title = ""
            navigationIcon = getDrawable(R.drawable.ic_back)?.tint(context, R.color.primary)
        }

        // The same toolbar is configured first and then installed as the support action bar.
        setSupportActionBar(findViewById(R.id.toolbar))

        GlideHelper.with(this)
            ?.load(coupon?.image ?: "")
            ?.applyCircularProgressPlaceholder(this, true)
            ?.into(findViewById<ImageView>(R.id.ivCouponImage))

        // A missing code can never have length 13, so it always ends in hideBarcode.
        generateBarcode(coupon?.code ?: "")
        findViewById<TextView>(R.id.tvCouponCode).text = coupon?.code ?: ""
        findViewById<TextView>(R.id.tvCouponTitle).text = coupon?.titleDetails ?: ""
        findViewById<TextView>(R.id.tvDateInfo)?.run {
            // The date line is visible only when dateInfo is present and not blank; its text is
            // assigned either way.
            setVisibility(coupon?.dateInfo?.isNotBlank().isTrue())
            text = coupon?.dateInfo ?: ""
        }

        findViewById<TextView>(R.id.tvCouponDescription).text = coupon?.description ?: ""
    }

    private fun generateBarcode(loyaltyCode: String) {
        // Only the length is checked here, not the characters: a 12-character code goes straight
        // to hideBarcode, and any exception from encoding or bitmap creation is caught below and
        // hides it too.
        if (loyaltyCode.length == EAN_LENGTH) {
            try {
                // Requests an 800 by 200 matrix, which BarcodeEncoder turns into a bitmap that
                // Glide then loads into ivBarcode.
                val bitMatrix = CustomEAN13Writer().encodeAndRender(loyaltyCode, 800, 200)
                val bitmap = BarcodeEncoder().createBitmap(bitMatrix)
                GlideHelper.with(this)?.load(bitmap)?.into(findViewById<ImageView>(R.id.ivBarcode))
            } catch (e: Exception) {
                // In case of error just do not show barcode.
                hideBarcode()
            }
        } else {
            hideBarcode()
        }
    }

    private fun hideBarcode() {
        findViewById<ImageView>(R.id.ivBarcode).gone()
        // Sets the top padding of the code text to the fixed 16 dp value.
        findViewById<TextView>(R.id.tvCouponCode).updatePadding(
            top = couponCodeExtraPaddingTop
        )
    }

    companion object {
        private const val EXTRA_COUPON = "extra-coupon"

        private const val EAN_LENGTH = 13
        /**
         * Converted once, when the companion object is initialised.
         */
        private val couponCodeExtraPaddingTop = 16.asDp

        /**
         * The coupon is put under the same key that onCreate reads with getParcelableExtra.
         */
        fun newIntent(context: Context, coupon: CouponModel) =
            Intent(context, CouponDetailsActivity::class.java)
                .putExtra(EXTRA_COUPON, coupon)
    }
}
