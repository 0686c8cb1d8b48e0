/*
 * Lazily builds one shared ExoPlayer SimpleCache in the app's cache directory, capped at 150 MB
 * (157,286,400 bytes) with least-recently-used eviction. release() frees it so that the next
 * getInstance() call builds a new one.
 */
package pl.zennolia.android.persistence.cache

import android.content.Context
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import java.io.File

object MediaPlayerCache {

    private const val FILENAME: String = "media-player-cache"
    private const val SIZE_MEGABYTES = 150L

    private var instance: SimpleCache? = null

    fun getInstance(context: Context): SimpleCache? {
        if (instance == null) {
            try {
                instance = SimpleCache(
                    File(context.cacheDir, FILENAME),
                    LeastRecentlyUsedCacheEvictor(SIZE_MEGABYTES * 1024 * 1024)
                )
            } catch (e: Exception) {
                // A creation failure is only logged, so callers get null and must handle it.
                e.printStackTrace()
            }
        }

        return instance
    }

    fun release() {
        instance?.release()
        instance = null
    }
}
