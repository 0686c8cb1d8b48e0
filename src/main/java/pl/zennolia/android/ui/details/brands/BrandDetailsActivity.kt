/*
 * Shows one brand's cover image, rounded logo, name and description, with a video button that is
 * visible only when YouTubeUtils finds a video id in the brand's URL. The brand either comes
 * complete in the launching intent or, when only its id is passed, is fetched by the presenter,
 * which calls setBrandDetails once it loads. Both paths end in setBrand, which fills all views.
 * One details analytics event is logged on each creation.
 */
package pl.zennolia.android.ui.details.brands

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import kotlinx.android.synthetic.main.activity_brand_details.*
import pl.zennolia.android.R
import pl.zennolia.android.service.analytics.Analytics
import pl.zennolia.android.service.model.Brand
import pl.zennolia.android.ui.base.BaseActivity
import pl.zennolia.android.ui.common.GlideHelper
import pl.zennolia.android.util.YouTubeUtils
import pl.zennolia.android.util.applyCircularProgressPlaceholder
import pl.zennolia.android.util.applyProgressView
import pl.zennolia.android.util.launchUrl
import pl.zennolia.android.util.setVisibility
import pl.zennolia.android.util.takeIfNotBlank
import pl.zennolia.android.util.tint

class BrandDetailsActivity : BaseActivity<BrandDetailsPresenter, BrandDetailsView>(), BrandDetailsView {

    override val layoutResId get() = R.layout.activity_brand_details

    override val currentScreenName get() = SCREEN_NAME

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val brand = intent?.getParcelableExtra<Brand>(EXTRA_BRAND)
        val brandId = intent?.getStringExtra(EXTRA_BRAND_ID)

        toolbar?.run {
            title = brand?.name
            navigationIcon = getDrawable(R.drawable.ic_back)?.tint(context, R.color.primary)
        }
        setSupportActionBar(toolbar)

        // A full brand wins when both extras are set, and with neither extra nothing is loaded.
        if (brand != null) {
            setBrand(brand)
        } else if (brandId != null) {
            presenter.getBrand(brandId)
        }

        // Opened by id, brand is still null here, so the brand id extra is logged as the item id.
        analytics.logEvent(Analytics.Event.BRAND_DETAILS, Analytics.ParamKey.ITEM_ID, brand?.id ?: brandId ?: "")
    }

    private fun setBrand(brand: Brand) {
        vgVideo.run {
            // A null URL is passed to the check as an empty string.
            setVisibility(YouTubeUtils.containsVideoId(brand.videoUrl ?: ""))
            setOnClickListener {
                brand.videoUrl?.let {
                    analytics.logEvent(Analytics.Event.BRAND_PLAYED_ON_YOUTUBE, Analytics.ParamKey.ITEM_ID, brand.id)
                    // If the video intent cannot be started, for example because nothing handles
                    // it, the same URL is opened through launchUrl instead.
                    try {
                        startActivity(YouTubeUtils.getVideoIntent(this@BrandDetailsActivity, it))
                    } catch (e: Exception) {
                        e.printStackTrace()
                        this@BrandDetailsActivity.launchUrl(it)
                    }
                }
            }
        }

        // The cover falls back to the logo image when imageCover is null or blank.
        GlideHelper.with(this)?.load(brand.imageCover?.takeIfNotBlank() ?: brand.image)?.applyCircularProgressPlaceholder(this)?.into(ivImage)
        // Glide's RoundedCorners takes a radius in pixels, so this is 16 px regardless of screen
        // density.
        GlideHelper.with(this)?.load(brand.image)?.transform(RoundedCorners(16))?.applyProgressView(vgLogoProgress, ivLogo)?.into(ivLogo)

        tvTitle.text = brand.name
        tvDescription.text = brand.description
    }

    /**
     * Reuses setBrand so that a fetched brand fills the views exactly as a passed one does.
     */
    override fun setBrandDetails(brand: Brand) {
        setBrand(brand)
    }

    companion object {
        private const val EXTRA_BRAND = "extra-brand"
        private const val EXTRA_BRAND_ID = "extra-brand-id"
        private const val SCREEN_NAME = "BRAND_DETAILS"

        /**
         * Pass brand to show it directly or brandId to have it fetched.
         */
        fun newIntent(context: Context, brand: Brand? = null, brandId: String? = null) = Intent(context, BrandDetailsActivity::class.java)
                .putExtra(EXTRA_BRAND, brand)
                .putExtra(EXTRA_BRAND_ID, brandId)
    }
}
