/*
 * Builds ExoPlayer instances and starts looping playback of a URL read through a shared cache.
 * getExoPlayerInstance creates a player from default track selection, load control, bandwidth
 * meter and renderers. loadFromUrl prepares a player the caller supplies with that URL and starts
 * it, so the player stays owned by the caller.
 */
package pl.zennolia.android.ui.common

import android.content.Context
import android.net.Uri

import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.LoopingMediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory

import pl.zennolia.android.persistence.cache.MediaPlayerCache

object MediaPlayerFactory {

    private const val USER_AGENT = "(ExoPlayer)"

    fun getExoPlayerInstance(context: Context): SimpleExoPlayer {
        val trackSelector = DefaultTrackSelector()
        val loadControl = DefaultLoadControl()
        val bandwidthMeter = DefaultBandwidthMeter.Builder(context).build()
        val renderFactory = DefaultRenderersFactory(context)
        return SimpleExoPlayer.Builder(context, renderFactory)
            .setTrackSelector(trackSelector).setLoadControl(loadControl).setBandwidthMeter(bandwidthMeter).build()
    }

    fun loadFromUrl(context: Context, url: String, exoPlayer: SimpleExoPlayer) {
        // A blank URL leaves the player untouched.
        if (url.isBlank()) { return }
        // If MediaPlayerCache gives no cache, nothing is prepared; otherwise bytes are fetched
        // over HTTP with USER_AGENT and kept in that cache.
        MediaPlayerCache.getInstance(context)?.also { simpleCache ->
            val progressive = ProgressiveMediaSource.Factory(
                CacheDataSourceFactory(simpleCache, DefaultHttpDataSourceFactory(USER_AGENT)), DefaultExtractorsFactory()).createMediaSource(Uri.parse(url))
            // LoopingMediaSource repeats the clip indefinitely.
            val loop = LoopingMediaSource(progressive)
            exoPlayer.prepare(loop)
            // Playback begins as soon as the player is ready.
            exoPlayer.playWhenReady = true
        }
    }

}
