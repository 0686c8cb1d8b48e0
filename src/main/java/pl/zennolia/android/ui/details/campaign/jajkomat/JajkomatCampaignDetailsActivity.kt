/*
 * Runs a campaign screen where the user taps through a Lottie animation in segments, with optional
 * audio from an ExoPlayer that starts muted, and once the last segment ends asks the presenter to
 * activate the coupon. The CampaignModel comes only from the intent extra written by newIntent.
 * The presenter answers through showProgress, through onError, which rebuilds the animation from
 * the stored model or finishes when there is none, and through showProductDetails, which opens
 * product details for a result that is passed back on OK. The player is created in onCreate,
 * played and paused in onResume and onPause, and released in onDestroy.
 */
package pl.zennolia.android.ui.details.campaign.jajkomat

import android.animation.Animator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.android.exoplayer2.SimpleExoPlayer
import kotlinx.android.synthetic.main.activity_jajkomat_campaign_details.*
import pl.zennolia.android.R
import pl.zennolia.android.persistence.cache.LottieCompositionCache
import pl.zennolia.android.service.analytics.Analytics
import pl.zennolia.android.service.model.CampaignModel
import pl.zennolia.android.ui.base.BaseActivity
import pl.zennolia.android.ui.common.MediaPlayerFactory
import pl.zennolia.android.ui.details.campaign.jajkomat.product.JajkomatProductDetailsActivity
import pl.zennolia.android.ui.model.ProductModel
import pl.zennolia.android.util.gone
import pl.zennolia.android.util.isTrue
import pl.zennolia.android.util.setVisibility
import pl.zennolia.android.util.takeIfNotBlank
import pl.zennolia.android.util.visible

class JajkomatCampaignDetailsActivity :
    BaseActivity<JajkomatCampaignDetailsPresenter, JajkomatCampaignDetailsView>(),
    JajkomatCampaignDetailsView {

    override val layoutResId: Int = R.layout.activity_jajkomat_campaign_details
    override val currentScreenName: String = Analytics.Event.CAMPAIGN_DETAILS.value

    private var campaignModel: CampaignModel? = null
    private var exoPlayer: SimpleExoPlayer? = null
    /**
     * Cleared by each accepted tap, and set again by onAnimationEnd before the last segment or by
     * onError.
     */
    private var canPlayAnimation = true
    /**
     * Counts accepted taps from 0 to 4 and is never reset, so after onError a tap at 4 plays
     * frames 116 to 145 and, when it ends, calls activateCoupon again.
     */
    private var currentAnimationState = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Stays on the progress child until setAnimation switches to content, which never happens
        // when the extra is missing.
        vaContainer?.displayedChild = VIEW_PROGRESS

        initExoPlayer()
        initBackButton()

        intent?.getParcelableExtra<CampaignModel>(EXTRA_CAMPAIGN_MODEL)?.let {
            campaignModel = it
            setAnimation(it)
        }
    }

    override fun showProgress() {
        vaContainer?.displayedChild = VIEW_PROGRESS
    }

    override fun onError() {
        campaignModel?.let {
            canPlayAnimation = true
            setAnimation(it)
        } ?: run {
            finish()
        }
    }

    override fun showProductDetails(productModel: ProductModel) {
        startActivityForResult(
            JajkomatProductDetailsActivity.newIntent(this, productModel, true),
            REQUEST_JAJKOMAT
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only an OK result from product details closes this screen, and it passes RESULT_OK on to
        // whoever started it.
        if (requestCode == REQUEST_JAJKOMAT && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    private fun initBackButton() {
        ivClose?.setOnClickListener { onBackPressed() }
    }

    private fun initExoPlayer() {
        exoPlayer = MediaPlayerFactory.getExoPlayerInstance(this)
        // Goes through the muted setter, so it must come after the assignment above to zero the
        // player volume and set the mute icon.
        muted = true
    }

    private fun setAnimation(campaignModel: CampaignModel?) {
        vaContainer?.displayedChild = VIEW_CONTENT
        with(campaignModel?.animation) {
            val jsonFile = this?.jsonFile ?: ""
            val hasAnimation = jsonFile.isNotBlank()
            val hasAudio = this?.audioFile?.isNotBlank().isTrue()

            // Only the composition listener below hides this overlay, so it stays visible if
            // loading fails.
            vgAnimationProgress?.visible()

            if (hasAnimation) {
                lottieAnimationView?.apply {
                    // Tap and end listeners are attached only once a composition loads, so taps
                    // before that do nothing; the composition is cached under its URL for later
                    // calls.
                    addLottieOnCompositionLoadedListener {
                        vgAnimationProgress?.gone()
                        LottieCompositionCache.add(jsonFile, it)
                        setAnimationListeners()
                    }

                    // A cached composition skips the URL download, and runCatching swallows any
                    // exception thrown while starting the load.
                    runCatching {
                        LottieCompositionCache.get(jsonFile)?.let {
                            setComposition(it)
                        } ?: setAnimationFromUrl(jsonFile)
                    }
                }

                // Audio is loaded, and the volume toggle is wired, only when there is also an
                // animation.
                if (hasAudio) {
                    this?.audioFile?.takeIfNotBlank()?.let {
                        loadMediaFromUrl(it)
                    }

                    ivVolume?.setOnClickListener {
                        muted = !muted
                    }
                }
            }

            ivVolume?.setVisibility(hasAudio)
            vgAnimation?.setVisibility(hasAnimation)
        }
    }

    private fun setAnimationListeners() {
        lottieAnimationView?.run {
            setOnClickListener {
                composition?.let {
                    if (canPlayAnimation) {
                        // Taps are ignored while a segment plays, and after the last one.
                        canPlayAnimation = false
                        // Each tap plays the next 29-frame segment; the fourth one plays to the end
                        val oldFrame = currentAnimationState * 29
                        val newFrame = oldFrame + 29
                        // The fourth tap (state 3) plays from frame 87 to the composition's last
                        // frame instead of stopping at 116.
                        if (currentAnimationState == 3) {
                            setMinAndMaxFrame(oldFrame, it.endFrame.toInt())
                        } else {
                            setMinAndMaxFrame(oldFrame, newFrame)
                        }
                        playAnimation()
                    } else {
                        return@setOnClickListener
                    }

                    // Over four taps the state goes from 0 up to 4; onAnimationEnd reads 4 as
                    // finished.
                    if (currentAnimationState <= 3) {
                        currentAnimationState++
                    } else {
                        canPlayAnimation = false
                    }
                }
            }

            // setAnimation runs again after an error; one listener activates the coupon once.
            removeAllAnimatorListeners()
            addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animator: Animator) {}

                override fun onAnimationEnd(animator: Animator) {
                    // Only the end of the fourth segment starts activation, and earlier ends
                    // re-enable taps for the next segment.
                    if (currentAnimationState > 3) {
                        presenter.activateCoupon(campaignModel?.id ?: "")
                    } else {
                        canPlayAnimation = true
                    }
                }

                override fun onAnimationCancel(animator: Animator) {}

                override fun onAnimationStart(animator: Animator) {}

            })
        }
    }

    private fun loadMediaFromUrl(url: String) {
        exoPlayer?.let {
            MediaPlayerFactory.loadFromUrl(this, url, it)
        }
    }

    override fun onResume() {
        // The setter runs twice, so every resume leaves the player at volume zero with the mute
        // icon, whatever the user chose before pausing.
        muted = false
        muted = true
        exoPlayer?.playWhenReady = true
        super.onResume()
    }

    override fun onPause() {
        exoPlayer?.playWhenReady = false
        super.onPause()
    }

    override fun onDestroy() {
        exoPlayer?.release()
        super.onDestroy()
    }

    /**
     * Derived from the player volume, not stored; with no player the getter returns false and the
     * setter only changes the icon.
     */
    private var muted: Boolean
        get() = exoPlayer?.volume == 0F
        set(mute) {
            exoPlayer?.volume = if (mute) 0F else 1F
            ivVolume?.setImageResource(if (mute) R.drawable.ic_volume_off else R.drawable.ic_volume_up)
        }

    companion object {
        private const val EXTRA_CAMPAIGN_MODEL = "extra-model"
        /**
         * Ties the result in onActivityResult to the product details launch.
         */
        private const val REQUEST_JAJKOMAT = 1999

        private const val VIEW_PROGRESS = 0
        private const val VIEW_CONTENT = 1

        /**
         * The only place the extra is written; onCreate reads the model back under the same key.
         */
        fun newIntent(context: Context, model: CampaignModel): Intent =
            Intent(context, JajkomatCampaignDetailsActivity::class.java).apply {
                putExtra(EXTRA_CAMPAIGN_MODEL, model)
            }
    }
}
