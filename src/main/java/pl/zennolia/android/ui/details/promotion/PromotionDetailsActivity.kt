/*
 * Shows a promotional banner that is fetched by id. newIntent stores a name and an id as string
 * extras. onCreate puts the name in the toolbar at once, asks the presenter for the banner and
 * logs an analytics event with the id. The presenter switches the ViewAnimator to its progress
 * child when it subscribes. It then calls setPromotion, which fills the image, title and texts and
 * switches to the content child.
 */
package pl.zennolia.android.ui.details.promotion

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ViewAnimator

import androidx.appcompat.widget.Toolbar

import pl.zennolia.android.R
import pl.zennolia.android.service.analytics.Analytics
import pl.zennolia.android.service.model.PromotionalBanner
import pl.zennolia.android.ui.base.BaseActivity
import pl.zennolia.android.ui.common.GlideHelper
import pl.zennolia.android.util.applyCircularProgressPlaceholder
import pl.zennolia.android.util.setVisibility
import pl.zennolia.android.util.tint

class PromotionDetailsActivity : BaseActivity<PromotionDetailsPresenter, PromotionDetailsView>(),
    PromotionDetailsView {

    override val layoutResId = R.layout.activity_promotion_details
    override val currentScreenName: String
        get() = Analytics.Event.PROMOTION_DETAILS.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Either value is null when its extra is missing; the id then falls back to empty text for
        // both the request and the event.
        val promotionName = intent.getStringExtra(EXTRA_PROMOTIONAL_BANNER_NAME)
        val promotionId = intent.getStringExtra(EXTRA_PROMOTIONAL_BANNER_ID)

        findViewById<Toolbar>(R.id.toolbar)?.run {
            // This name stays in the toolbar until setPromotion replaces it with the fetched
            // banner's name.
            title = promotionName
            navigationIcon = getDrawable(R.drawable.ic_back)?.tint(context, R.color.primary)
        }

        setSupportActionBar(findViewById(R.id.toolbar))

        // No check of savedInstanceState is made, so every creation of the activity fetches the
        // banner again.
        presenter.getBanner(promotionId ?: "")
        analytics.logEvent(Analytics.Event.PROMOTION_DETAILS, Analytics.ParamKey.ITEM_ID, promotionId ?: "")
    }

    override fun showProgress() {
        findViewById<ViewAnimator>(R.id.vaContainer).displayedChild = VIEW_PROGRESS
    }

    override fun setPromotion(promotionalBanner: PromotionalBanner) {
        GlideHelper.with(this)
            ?.load(promotionalBanner.image)
            ?.applyCircularProgressPlaceholder(this)
            ?.into(findViewById<ImageView>(R.id.ivBanner))

        findViewById<Toolbar>(R.id.toolbar)?.run { title = promotionalBanner.name }

        findViewById<TextView>(R.id.tvShortDescription).text = promotionalBanner.shortDescription
        findViewById<TextView>(R.id.tvAvailabilityDescription).text = promotionalBanner.availabilityDescription
        // The description block is hidden when the description is null or blank; the text below is
        // assigned either way.
        findViewById<LinearLayout>(R.id.vgDescription).setVisibility(!promotionalBanner.description.isNullOrBlank())
        findViewById<TextView>(R.id.tvDescription).text = promotionalBanner.description

        findViewById<ViewAnimator>(R.id.vaContainer).displayedChild = VIEW_CONTENT
    }

    companion object {
        private const val EXTRA_PROMOTIONAL_BANNER_NAME = "extra-promotional-banner-name"
        private const val EXTRA_PROMOTIONAL_BANNER_ID = "extra-promotional-banner-id"

        /**
         * Child indices of vaContainer: the layout must have the progress view at 0 and the
         * content at 1.
         */
        private const val VIEW_PROGRESS = 0
        private const val VIEW_CONTENT = 1

        /**
         * bannerName defaults to empty text, so a caller that passes only an id gets a blank title
         * until the banner loads.
         */
        fun newIntent(context: Context, bannerName: String = "", bannerId: String) =
            Intent(context, PromotionDetailsActivity::class.java)
                .putExtra(EXTRA_PROMOTIONAL_BANNER_NAME, bannerName)
                .putExtra(EXTRA_PROMOTIONAL_BANNER_ID, bannerId)
    }
}
