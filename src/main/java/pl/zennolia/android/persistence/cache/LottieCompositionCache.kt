/*
 * Holds parsed Lottie compositions in memory, keyed by URL, until clear() empties the map.
 */
package pl.zennolia.android.persistence.cache

import com.airbnb.lottie.LottieComposition

object LottieCompositionCache {

    private val map = mutableMapOf<String, LottieComposition>()

    fun add(url: String, lottieComposition: LottieComposition?) {
        // The first non-null composition stored for a non-blank URL wins, and later adds for that
        // URL are ignored.
        if (url.isNotBlank() && lottieComposition != null && !map.containsKey(url)) {
            map[url] = lottieComposition
        }
    }

    fun get(url: String): LottieComposition? {
        return map[url]
    }

    fun clear() {
        map.clear()
    }
}
