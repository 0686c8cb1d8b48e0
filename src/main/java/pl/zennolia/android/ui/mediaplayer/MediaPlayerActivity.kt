/*
 * Shows a fullscreen player for either a player handed over through newIntent or a new one from
 * MediaPlayerFactory, and loads and plays a URL if the intent carries one. The player sits in a
 * companion field, so newIntent must run before the activity starts for the handover to work, and
 * onDestroy releases and clears it. The muted property drives both the player volume and the
 * volume icon, and it is resynced from the player volume on create and on resume. Leaving other
 * than by back press mutes and hides the controller until the unmute button is tapped.
 */
package pl.zennolia.android.ui.mediaplayer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.google.android.exoplayer2.SimpleExoPlayer
import kotlinx.android.synthetic.main.activity_media_player.*
import pl.zennolia.android.R
import pl.zennolia.android.ui.base.BaseActivity
import pl.zennolia.android.ui.common.MediaPlayerFactory
import pl.zennolia.android.util.gone
import pl.zennolia.android.util.setVisibility
import pl.zennolia.android.util.visible

class MediaPlayerActivity : BaseActivity<MediaPlayerPresenter, MediaPlayerView>() {

    companion object {
        private const val EXTRA_URL = "extra-url"

        /**
         * Shared between newIntent and the activity instance; each newIntent call overwrites it,
         * including with null.
         */
        private var exoPlayer: SimpleExoPlayer? = null

        fun newIntent(context: Context, exoPlayer: SimpleExoPlayer? = null, url: String? = null): Intent {
            this.exoPlayer = exoPlayer

            return Intent(context, MediaPlayerActivity::class.java).putExtra(EXTRA_URL, url)
        }
    }

    override val layoutResId: Int = R.layout.activity_media_player

    private var backPressed = false
    /**
     * The setter sets volume 0 or 1 and swaps the icon before storing the value.
     */
    private var muted = true
        set(value) {
            exoPlayer?.volume = if (value) {
                0f
            } else {
                1f
            }

            ivVolume?.setImageResource(
                if (value) {
                    R.drawable.ic_volume_off
                } else {
                    R.drawable.ic_volume_up
                }
            )

            field = value
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Reuses the handed-over player if one was set; otherwise asks the factory for one.
        exoPlayer = exoPlayer ?: MediaPlayerFactory.getExoPlayerInstance(this)

        val receivedUrl = intent?.getStringExtra(EXTRA_URL)

        playerView.player = exoPlayer
        setListeners()
        // For example, a handed-over player at volume 0 starts muted with the off icon.
        muted = exoPlayer?.volume == 0f

        receivedUrl?.let { url ->
            exoPlayer?.let { player ->
                MediaPlayerFactory.loadFromUrl(this, url, player)
                player.playWhenReady = true
            }
        }
    }

    override fun onBackPressed() {
        // Set before super so the onPause that follows finishing skips mute().
        backPressed = true

        super.onBackPressed()
    }

    private fun setListeners() {
        ivUnmute.setOnClickListener { unlockPlaybackControls() }
        ivFullscreenExit.setOnClickListener { onBackPressed() }
        ivVolume.setOnClickListener {
            muted = !muted
        }
        // The exit and volume buttons show and hide together with the player's controller.
        playerView.setControllerVisibilityListener { visibility ->
            arrayOf(ivFullscreenExit, ivVolume).forEach { v ->
                setVisibility(v, View.VISIBLE == visibility)
            }
        }
    }

    private fun unlockPlaybackControls() {
        // The first tap unmutes and enables the controller; later taps only resume playback.
        if (!playerView.useController) {
            ivUnmute.gone()
            playerView.useController = true
            muted = false
        }

        exoPlayer?.playWhenReady = true
    }

    private fun mute() {
        muted = true
        ivUnmute.visible()
        playerView.useController = false
    }

    override fun onResume() {
        super.onResume()

        muted = exoPlayer?.volume == 0f
        window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
    }

    override fun onPause() {
        super.onPause()

        // Leaving the screen other than by back press mutes and locks the controls
        if (backPressed.not()) {
            mute()
        }
    }

    override fun onDestroy() {
        // Releases the shared player, including one passed in through newIntent.
        exoPlayer?.release()
        exoPlayer = null

        super.onDestroy()
    }
}
