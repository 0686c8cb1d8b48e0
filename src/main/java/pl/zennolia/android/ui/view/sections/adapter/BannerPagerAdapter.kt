/*
 * Builds banner pages for a pager. Each page shows either a video player or an image, depending on
 * whether the banner has a video URL, and both views are held to a 1140:490 ratio. Video pages
 * store their player in a map keyed by page position. The host then drives those players through
 * resume, pause, mute, destroy and onPageSelected, and destroyItem releases the player of a page
 * being removed. Image pages load through GlideHelper and report clicks to the actions listener,
 * while a tap on a video publishes an event on RxBus.
 */
package pl.zennolia.android.ui.view.sections.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import pl.zennolia.android.R
import pl.zennolia.android.service.model.Banner
import pl.zennolia.android.service.model.ObjectType
import pl.zennolia.android.ui.common.GlideHelper
import pl.zennolia.android.ui.view.MediaPlayerView
import pl.zennolia.android.util.BannerVideoClickedEvent
import pl.zennolia.android.util.RxBus
import pl.zennolia.android.util.applyCircularProgressPlaceholder
import pl.zennolia.android.util.forceRatio
import pl.zennolia.android.util.isTrue
import pl.zennolia.android.util.setVisibility

class BannerPagerAdapter(context: Context) : ModelPagerAdapter<Banner>(context) {

    companion object {
        private const val BANNER_HEIGHT = 490
        private const val BANNER_WIDTH = 1140
    }

    override val layoutRes: Int = R.layout.view_section_pager_item_banner

    /**
     * Keyed by page position so that onPageSelected can find the player of the page that became
     * visible; rebuilding a position overwrites its entry.
     */
    private val mediaPlayers: MutableMap<Int, MediaPlayerView> = mutableMapOf()

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        // Released before super removes the view; image pages never register a player, so nothing
        // is released for them.
        mediaPlayers[position]?.release()
        super.destroyItem(container, position, view)
    }

    @SuppressLint("CheckResult")
    override fun getView(layout: ViewGroup, position: Int): View {
        val item = items[position]
        val hasVideo = isTrue(item.video?.isNotBlank())
        // Both views are sized whichever one ends up visible, so the page keeps the banner
        // proportion either way.
        arrayOf(
            layout.findViewById<ImageView>(R.id.ivImage),
            layout.findViewById<MediaPlayerView>(R.id.mediaPlayerView)
        ).forEach { view ->
            view.forceRatio(
                BANNER_WIDTH,
                BANNER_HEIGHT
            )
        }
        if (hasVideo) {
            val mediaPlayerView = layout.findViewById<MediaPlayerView>(R.id.mediaPlayerView)
            // The empty fallback only satisfies the nullable type, since hasVideo already required
            // a video value.
            mediaPlayerView.loadFromUrl(item.video ?: "")
            mediaPlayerView.onClickAction = { RxBus.publish(BannerVideoClickedEvent()) }
            // Registered so the bulk lifecycle methods and onPageSelected reach this page's
            // player.
            mediaPlayers[position] = layout.findViewById(R.id.mediaPlayerView)
        } else {
            GlideHelper.with(layout.context)?.load(items[position].image)
                ?.applyCircularProgressPlaceholder(layout.context, squareShape = true)
                ?.into(layout.findViewById(R.id.ivImage))
        }
        // Exactly one of the two views is visible, chosen by the same flag that picked the loading
        // path.
        layout.findViewById<MediaPlayerView>(R.id.mediaPlayerView).setVisibility(hasVideo)
        layout.findViewById<ImageView>(R.id.ivImage).setVisibility(hasVideo.not())
        // Video pages clear the layout listener so taps go to the player's onClickAction; only
        // image pages notify the actions listener with ObjectType.BANNERS.
        if (hasVideo) {
            layout.setOnClickListener(null)
        } else {
            layout.setOnClickListener { actionsListener?.onItemClicked(ObjectType.BANNERS, item) }
        }
        return layout
    }

    /**
     * This and the following methods act on every registered player, not just the page on screen.
     */
    fun resume() {
        mediaPlayers.values.forEach { it.resume() }
    }

    fun pause() {
        mediaPlayers.values.forEach { it.pause() }
    }

    fun destroy() {
        mediaPlayers.values.forEach { it.release() }
    }

    fun mute() {
        mediaPlayers.values.forEach { it.mute() }
    }

    fun onPageSelected(pageSelected: Int) {
        // Starts only the player at the selected position, if that page has one; other players are
        // left in their current state.
        mediaPlayers[pageSelected]?.play()
    }

}
