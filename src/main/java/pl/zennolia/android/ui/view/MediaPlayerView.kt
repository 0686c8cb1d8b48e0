/*
 * Shows a video from the player that MediaPlayerFactory supplies, keeping a placeholder image over
 * it until playback is ready. Every constructor inflates the layout, obtains the player, wires the
 * listeners, binds the player to the PlayerView with its controller hidden and starts muted. A tap
 * on the player area toggles mute and then calls onClickAction. The host calls loadFromUrl, uses
 * resume or play and pause as its lifecycle moves, and calls release at the end.
 */
package pl.zennolia.android.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.SurfaceView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import pl.zennolia.android.R
import pl.zennolia.android.ui.common.MediaPlayerFactory
import pl.zennolia.android.ui.mediaplayer.MediaPlayerActivity
import pl.zennolia.android.util.gone
import pl.zennolia.android.util.setVisibility
import pl.zennolia.android.util.visible

class MediaPlayerView : RelativeLayout {

    var onClickAction: (() -> Unit)? = null

    constructor(context: Context) : super(context) {
        inflate(context, R.layout.view_media_player, this)
        initExoPlayer()
        setListeners()
        findViewById<ImageView>(R.id.ivPlaceholder)?.visible()
        findViewById<PlayerView>(R.id.playerView)?.apply {
            player = exoPlayer
            useController = false
        }
        muted = true
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflate(context, R.layout.view_media_player, this)
        initExoPlayer()
        setListeners()
        findViewById<ImageView>(R.id.ivPlaceholder)?.visible()
        findViewById<PlayerView>(R.id.playerView)?.apply {
            player = exoPlayer
            useController = false
        }
        muted = true
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflate(context, R.layout.view_media_player, this)
        initExoPlayer()
        setListeners()
        findViewById<ImageView>(R.id.ivPlaceholder)?.visible()
        findViewById<PlayerView>(R.id.playerView)?.apply {
            player = exoPlayer
            useController = false
        }
        muted = true
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        inflate(context, R.layout.view_media_player, this)
        initExoPlayer()
        setListeners()
        findViewById<ImageView>(R.id.ivPlaceholder)?.visible()
        findViewById<PlayerView>(R.id.playerView)?.apply {
            player = exoPlayer
            useController = false
        }
        muted = true
    }

    /**
     * Although this is declared after the constructors, its null initializer runs before any
     * constructor body, so the player that initExoPlayer assigns is kept.
     */
    private var exoPlayer: SimpleExoPlayer? = null
    private var fullscreenMode = false
    /**
     * Muted means volume 0 and unmuted means volume 1. With no player the getter reports false,
     * and the setter only passes the flag to the unmute icon's visibility.
     */
    private var muted: Boolean
        get() = exoPlayer?.volume == 0F
        set(value) {
            exoPlayer?.volume = if (value) 0F else 1F
            findViewById<ImageView>(R.id.ivUnmute)?.setVisibility(value)
        }

    private fun initExoPlayer() {
        exoPlayer = MediaPlayerFactory.getExoPlayerInstance(context)
    }

    private fun setListeners() {
        exoPlayer?.addListener(object : Player.EventListener {
            // The placeholder is hidden only once playback is both requested and ready, and
            // nothing in this class shows it again.
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                if (playWhenReady && playbackState == Player.STATE_READY) {
                    findViewById<ImageView>(R.id.ivPlaceholder)?.gone()
                }
            }
        })
        findViewById<FrameLayout>(R.id.vgPlayerView)?.setOnClickListener {
            // The volume is toggled before onClickAction runs, so the callback sees the new state.
            muted = !muted
            onClickAction?.invoke()
        }
    }

    private fun onFullscreenClick() {
        fullscreenMode = true
        exoPlayer?.let { context.startActivity(MediaPlayerActivity.newIntent(context, it)) }
    }

    fun loadFromUrl(url: String) {
        exoPlayer?.let { MediaPlayerFactory.loadFromUrl(context, url, it) }
    }

    /**
     * Clears the fullscreen flag so that mute works again and leaves the player muted and playing.
     * It rebinds the video surface only when the PlayerView's surface is a SurfaceView.
     */
    fun resume() {
        fullscreenMode = false
        muted = false
        muted = true
        exoPlayer?.playWhenReady = true
        val surfaceView = findViewById<PlayerView?>(R.id.playerView)?.videoSurfaceView as? SurfaceView
        if (surfaceView != null) {
            exoPlayer?.setVideoSurfaceView(surfaceView)
        }
    }

    fun pause() {
        exoPlayer?.playWhenReady = false
    }

    fun mute() {
        // While fullscreenMode is set, mute requests are ignored; onFullscreenClick sets the flag
        // and resume clears it.
        if (!fullscreenMode) {
            muted = true
        }
    }

    fun release() {
        // The reference is kept after release, so the other methods still reach the released
        // player.
        exoPlayer?.release()
    }

    fun play() {
        exoPlayer?.playWhenReady = true
    }
}
