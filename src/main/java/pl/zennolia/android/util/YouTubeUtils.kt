package pl.zennolia.android.util

import android.content.Context
import android.content.Intent
import android.net.Uri

object YouTubeUtils {

    /**
     * The 11-character id in youtube.com/watch?v=ID (v may follow other parameters),
     * youtube.com/embed/ID, youtube.com/v/ID, youtube.com/shorts/ID and youtu.be/ID addresses.
     */
    private val VIDEO_ID_REGEX =
        "(?:youtube(?:-nocookie)?\\.com/(?:\\S*[?&]v=|(?:embed|v|shorts)/)|youtu\\.be/)([A-Za-z0-9_-]{11})".toRegex()

    fun getVideoId(url: String): String? = VIDEO_ID_REGEX.find(url)?.groupValues?.get(1)

    fun containsVideoId(url: String): Boolean = getVideoId(url) != null

    /**
     * An intent for the YouTube app. Starting it fails where no app handles it, and building it
     * throws for an address without a video id; callers then open the address itself.
     */
    @Suppress("UNUSED_PARAMETER")
    fun getVideoIntent(context: Context, url: String): Intent {
        val videoId = requireNotNull(getVideoId(url)) { "No YouTube video id in $url" }
        return Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:$videoId"))
    }
}
