/*
 * Binds campaign models into pager pages: each page shows either a Lottie animation loaded by URL
 * or a Glide-loaded banner image, plus an optional horizontal product list and an optional audio
 * track played by ExoPlayer. getView fills a layout for one position and, when the model's
 * animation carries a non-blank audio file, registers an ExoPlayerHolder under that position in
 * exoPlayerHolders. destroyItem releases and removes a page's holder, while the bulk methods fan
 * out over every holder still in the map. onPageSelected starts playback only for the selected
 * page's holder. Holders start muted, and the volume button toggles mute and publishes an event on
 * RxBus.
 */
package pl.zennolia.android.ui.view.sections.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ViewAnimator

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.android.exoplayer2.SimpleExoPlayer
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ModelAdapter

import pl.zennolia.android.R
import pl.zennolia.android.persistence.cache.LottieCompositionCache
import pl.zennolia.android.service.model.CampaignModel
import pl.zennolia.android.service.model.ObjectType
import pl.zennolia.android.ui.common.GlideHelper
import pl.zennolia.android.ui.common.MediaPlayerFactory
import pl.zennolia.android.ui.list.product.ProductListActivity
import pl.zennolia.android.ui.model.FrikasBisOffersProductModel
import pl.zennolia.android.util.CampaignUtils
import pl.zennolia.android.util.CampaignVideoClickedEvent
import pl.zennolia.android.util.IntUtils
import pl.zennolia.android.util.RxBus
import pl.zennolia.android.util.applyProgressView
import pl.zennolia.android.util.forceRatio
import pl.zennolia.android.util.getString
import pl.zennolia.android.util.gone
import pl.zennolia.android.util.isTrue
import pl.zennolia.android.util.setVisibility
import pl.zennolia.android.util.takeIfNotBlank
import pl.zennolia.android.util.visible

/**
 * onAnimationLoaded is invoked on a cache hit and again on every animator update frame, not once
 * per page; frikasyListener is handed to every product item built for the list.
 */
class CampaignPagerAdapter(
    context: Context,
    private val onAnimationLoaded: (() -> Unit)? = null,
    private val frikasyListener: FrikasProductItem.Listener? = null,
) : ModelPagerAdapter<CampaignModel>(context) {

    override val layoutRes = R.layout.view_section_pager_item_campaign

    /**
     * Keyed by page position; only pages whose animation has a non-blank audio file get an entry,
     * so the bulk methods below never touch pages without audio.
     */
    private val exoPlayerHolders = hashMapOf<Int, ExoPlayerHolder>()

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        // Releases this page's player before the page view is torn down. The entry is removed
        // from the map, so the bulk methods below no longer reach the released holder.
        exoPlayerHolders.remove(position)?.release()
        super.destroyItem(container, position, view)
    }

    override fun getView(layout: ViewGroup, position: Int): View {
        // A failed composition load only prints the stack trace; no view state is changed here.
        val lottieAnimationView : LottieAnimationView? = layout.findViewById(R.id.lottieAnimationView)

        lottieAnimationView?.setFailureListener { exception ->
            exception.printStackTrace()
        }

        val model = items[position]
        // A missing sticker number is treated as 0 for both the count text and tvCount.
        val stickerCount = model.stickerNumber ?: 0
        val animation = model.animation
        // With no animation, jsonFile is empty, so hasAnimation is false and the image branch
        // below runs.
        val jsonFile = animation?.jsonFile ?: ""

        val hasAnimation = jsonFile.isNotBlank()
        // hasVideo is based on the animation's audio file, not on any video URL: a page counts as
        // having video when that audio URL is non-blank.
        val hasVideo = animation?.audioFile?.isNotBlank().isTrue()

        with(layout) {
            with(findViewById<ImageView>(R.id.ivArrowNext)) {
                // The arrow and the numeric count are shown only for the polomonety campaign type
                // and hidden otherwise.
                setVisibility(CampaignUtils.isPolomonetyType(model.type))
            }
            findViewById<TextView>(R.id.tvStickersCount)?.text =
                CampaignUtils.getStickersCountText(context, model, stickerCount, isPagerAdapter = true)

            findViewById<TextView>(R.id.tvCount)?.apply {
                setVisibility(CampaignUtils.isPolomonetyType(model.type))
                text = stickerCount.toString()
            }
            // A fresh ModelAdapter is built on every bind; each product item receives this
            // campaign's id and the shared listener.
            if (CampaignUtils.isFrikasyType(model.type)) {
                findViewById<LinearLayout>(R.id.vgStickers)?.gone()
                val frikasiItemAdapter = ModelAdapter<FrikasBisOffersProductModel, FrikasProductItem> { item ->
                    FrikasProductItem(item, model.id, R.layout.list_item_frikas_product, frikasyListener)
                }
                findViewById<LinearLayout>(R.id.llFrikasy)?.visible()
                findViewById<View>(R.id.iFrikasyPoints)
                    ?.findViewById<TextView>(R.id.tvCounter)
                    ?.apply {
                        // Missing points are formatted as 0.
                        text = IntUtils.formatFrikasyPoints(model.frikasyPoints ?: 0)
                    }

                findViewById<View>(R.id.iFrikasyRecycler)?.apply {
                    findViewById<RecyclerView>(R.id.rvItems)?.apply {
                        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                        adapter = FastAdapter.with(frikasiItemAdapter)
                    }
                }

                findViewById<View>(R.id.iFrikasyRecycler)
                    ?.findViewById<View>(R.id.iHeader)
                    ?.apply {
                        findViewById<TextView>(R.id.tvTitle)?.apply {
                            text = getString(R.string.frikasy_campaign_coupons_more)
                        }

                        findViewById<View>(R.id.iFrikasyRecycler)
                            ?.findViewById<TextView>(R.id.tvCount)
                            ?.setVisibility(false)


                        // Opens the full product list for this campaign, using the same string as
                        // the header title but uppercased.
                        findViewById<TextView>(R.id.tvMore)?.apply {
                            setOnClickListener {
                                ContextCompat.startActivity(
                                    context,
                                    ProductListActivity.newIntent(
                                        context = context,
                                        title = getString(R.string.frikasy_campaign_coupons_more).uppercase(),
                                        isFrikasy = true,
                                        campaignId = model.id
                                    ),
                                    null
                                )
                            }
                        }
                    }

                // Items, count and the content child are set only when the list is non-null; with
                // null, the container keeps whatever child the layout shows by default.
                with(model.frikasyItems) {
                    if (this != null) {
                        frikasiItemAdapter.set(this)

                        findViewById<View>(R.id.iFrikasyRecycler)
                            ?.findViewById<View>(R.id.iHeader)
                            ?.findViewById<TextView>(R.id.tvCount)
                            ?.apply {
                                setVisibility(true)
                                text = model.frikasyCount.toString()
                            }

                        // Index 1 matches VIEW_CONTENT, switching from the progress child to the
                        // list.
                        findViewById<View>(R.id.iFrikasyRecycler)
                            ?.findViewById<ViewAnimator>(R.id.vaContainer)
                            ?.displayedChild = 1
                    }
                }
            }
            // Jajkomat campaigns hide the sticker row and, by the check below, never take the
            // animation branch even when a JSON file is set.
            if (CampaignUtils.isJajkomatType(model.type)) {
                findViewById<LinearLayout>(R.id.vgStickers)?.gone()
            }
            if (hasAnimation && !CampaignUtils.isJajkomatType(model.type)) {
                findViewById<FrameLayout>(R.id.vgImage)?.gone()
                findViewById<FrameLayout>(R.id.vgAnimationProgress)?.visible()

                findViewById<LottieAnimationView>(R.id.lottieAnimationView)
                    ?.let { lottieAnimationView ->
                        lottieAnimationView.addLottieOnCompositionLoadedListener {
                            findViewById<FrameLayout>(R.id.vgAnimationProgress)?.gone()

                            LottieCompositionCache.add(jsonFile, it)
                            lottieAnimationView.resumeAnimation()
                        }
                        lottieAnimationView.addAnimatorUpdateListener {
                            onAnimationLoaded?.invoke()
                        }

                        // runCatching swallows any exception from the cache lookup, the URL load
                        // or the playback settings, leaving the page in its current state.
                        runCatching {
                            LottieCompositionCache.get(jsonFile)
                                ?.let {
                                    lottieAnimationView.setComposition(it)
                                    onAnimationLoaded?.invoke()
                                } ?: lottieAnimationView.setAnimationFromUrl(jsonFile)


                            lottieAnimationView.run {
                                // Defaults: speed 1, play once (repeatCount 0) unless loop is set,
                                // and the full 0 to 1 progress range; for example start 0.2 and
                                // end 0.8 play only the middle 60 percent.
                                speed = animation?.speed?.toFloat() ?: 1F
                                repeatCount = if (animation?.loop.isTrue()) LottieDrawable.INFINITE else 0

                                setMinAndMaxProgress(
                                    animation?.start?.toFloat() ?: 0F,
                                    animation?.end?.toFloat() ?: 1F
                                )
                            }
                        }

                    }
                // Index 0 matches VIEW_ANIMATION.
                findViewById<ViewAnimator>(R.id.viewAnimator)?.displayedChild = 0
            } else {
                findViewById<FrameLayout>(R.id.vgImage)?.visible()
                findViewById<FrameLayout>(R.id.vgAnimationProgress)?.gone()

                // Fixes the image to the 1140 by 490 banner ratio before loading, so the slot
                // keeps its size while the image is still loading.
                findViewById<ImageView>(R.id.ivImage).forceRatio(CAMPAIGN_BANNER_WIDTH, CAMPAIGN_BANNER_HEIGHT)

                with(GlideHelper.with(layout.context)) {
                    // Clearing first cancels any pending request on this ImageView, so a reused
                    // layout does not show a previous page's image; if GlideHelper returns null,
                    // nothing is cleared or loaded.
                    this?.clear(findViewById<ImageView>(R.id.ivImage))
                    this?.load(model.image)
                        ?.transition(DrawableTransitionOptions.withCrossFade())
                        ?.transform(RoundedCorners(16))
                        ?.applyProgressView(
                            progressBarContainer = findViewById(R.id.vgImageProgress),
                            imageView = findViewById(R.id.ivImage)
                        )
                        ?.into(findViewById<ImageView>(R.id.ivImage))
                }
                // Index 1 matches VIEW_IMAGE.
                findViewById<ViewAnimator>(R.id.viewAnimator)?.displayedChild = 1
            }
            // A non-empty product list hides the banner image even in the image branch; an empty
            // or null list hides the whole product section.
            if (model.frikasyItems.isNullOrEmpty()) {
                findViewById<View>(R.id.iFrikasyRecycler)?.gone()
            } else {
                findViewById<FrameLayout>(R.id.vgImage)?.gone()
                findViewById<ImageView>(R.id.ivImage)?.gone()
            }
            if (hasVideo) {
                val exoPlayerHolder = ExoPlayerHolder(context).apply {
                    // Resumes the Lottie animation only when it is not already running, so
                    // repeated calls do not restart it.
                    onPlayAction = {
                        findViewById<LottieAnimationView>(R.id.lottieAnimationView)?.apply {
                            if (!isAnimating) {
                                resumeAnimation()
                            }
                        }
                    }
                    onPauseAction = {
                        findViewById<LottieAnimationView>(R.id.lottieAnimationView)?.apply {
                            if (isAnimating) {
                                pauseAnimation()
                                // Resolves to this holder's mute(), so pausing the animation also
                                // silences only this page's player.
                                mute()
                            }
                        }
                    }
                    // Invoked from the muted setter, keeping the volume icon in step with the
                    // player's volume.
                    onMutedChange = { mute ->
                        findViewById<ImageView>(R.id.ivVolume)
                            ?.setImageResource(if (mute) {
                                R.drawable.ic_volume_off
                            } else {
                                R.drawable.ic_volume_up
                            }
                )
                    }
                }
                // put replaces any holder already stored for this position.
                exoPlayerHolders.put(position, exoPlayerHolder)

                animation?.audioFile?.takeIfNotBlank()?.let {
                    exoPlayerHolder.loadMediaFromUrl(it)
                }

                findViewById<ImageView>(R.id.ivVolume)
                    ?.apply {
                        setOnClickListener {
                            // Each tap flips the mute state, which updates the icon through
                            // onMutedChange, and publishes an event on every tap.
                            exoPlayerHolder.muted = !exoPlayerHolder.muted
                            RxBus.publish(CampaignVideoClickedEvent())
                        }
                        visible()
                    }
            } else {
                // Pages without audio have no player, so the volume control is hidden.
                findViewById<ImageView>(R.id.ivVolume)?.gone()
            }
            // listOfNotNull skips views missing from the layout; every remaining view reports the
            // same loyalty campaign click with this page's model.
            listOfNotNull(
                findViewById<CardView>(R.id.vgCampaign),
                findViewById<FrameLayout>(R.id.vgImage),
                findViewById<LinearLayout>(R.id.vgStickers),
            ).forEach {
                it.setOnClickListener {
                    actionsListener?.onItemClicked(ObjectType.LOYALTY_CAMPAIGNS, model)
                }
            }
        }

        return layout
    }

    /**
     * Pauses and mutes the animation on every page with audio, but does not change the players'
     * playWhenReady.
     */
    fun pauseAnimation() = exoPlayerHolders
        .values
        .forEach { exoPlayerHolder ->
            exoPlayerHolder.onPauseAction?.invoke()
        }

    /**
     * Resumes the animation on every page with audio; it neither unmutes nor starts the players.
     */
    fun playAnimation() = exoPlayerHolders
        .values
        .forEach { exoPlayerHolder ->
            exoPlayerHolder.onPlayAction?.invoke()
        }

    /**
     * Sets playWhenReady on every registered page, not only the selected one.
     */
    fun resume() = exoPlayerHolders
        .values
        .forEach { exoPlayerHolder ->
            exoPlayerHolder.resume()
        }

    fun pause() = exoPlayerHolders
        .values
        .forEach { exoPlayerHolder ->
            exoPlayerHolder.pause()
        }

    /**
     * Releases every holder still in the map; holders already removed by destroyItem are not
     * reached again.
     */
    fun destroy() = exoPlayerHolders
        .values
        .forEach { exoPlayerHolder ->
            exoPlayerHolder.release()
        }

    fun mute() = exoPlayerHolders
        .values
        .forEach { exoPlayerHolder ->
            exoPlayerHolder.mute()
        }

    /**
     * Starts only the selected page's player, leaving other players and the mute state as they
     * are.
     */
    fun onPageSelected(pageSelected: Int) {
        exoPlayerHolders[pageSelected]?.play()
    }

    inner class ExoPlayerHolder(private val context: Context) {
        /**
         * Nullable, and every method below is null-safe, so a missing player turns each call into
         * a no-op.
         */
        var exoPlayer: SimpleExoPlayer? = MediaPlayerFactory.getExoPlayerInstance(context)

        /**
         * Mute state has no backing field: it is read from the player volume, which the setter
         * sets to 0 or 1 before notifying the callback.
         */
        var muted: Boolean
            get() = exoPlayer?.volume == 0F
            set(value) {
                exoPlayer?.volume = if (value) 0F else 1F

                onMutedChange?.invoke(value)
            }

        var onMutedChange: ((mute: Boolean) -> Unit)? = null
        var onPlayAction: (() -> Unit)? = null
        var onPauseAction: (() -> Unit)? = null

        init {
            // Runs before the adapter assigns the callbacks, so onMutedChange is still null here
            // and the icon is not updated by this call.
            muted = true
        }

        fun loadMediaFromUrl(url: String) {
            exoPlayer?.let { MediaPlayerFactory.loadFromUrl(context, url, it) }
        }

        /**
         * Setting false then true ends muted, with onMutedChange called twice and the last call
         * showing the muted icon; playback then starts when ready.
         */
        fun resume() {
            muted = false
            muted = true

            exoPlayer?.playWhenReady = true
        }

        fun pause() {
            exoPlayer?.playWhenReady = false
        }

        fun mute() {
            muted = true
        }

        fun release() {
            exoPlayer?.release()
        }

        /**
         * Does not touch volume, so a muted holder plays silently.
         */
        fun play() {
            exoPlayer?.playWhenReady = true
        }
    }

    companion object {
        private const val CAMPAIGN_BANNER_HEIGHT = 490
        private const val CAMPAIGN_BANNER_WIDTH = 1140

        /**
         * These indices mirror the literal displayedChild values used in getView: 0 and 1 for the
         * animation and image children, and 0 and 1 for the progress and content children.
         */
        private const val VIEW_ANIMATION = 0
        private const val VIEW_IMAGE = 1

        private const val VIEW_PROGRESS = 0
        private const val VIEW_CONTENT = 1
    }
}
