/*
 * Opens WebViewActivity with a fixed key and title and reads, through the shadow, the URL its
 * WebView last loaded. A real address must load as given, and a blank one must load nothing.
 */
package pl.zennolia.android.ui.webview

import android.webkit.WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pl.zennolia.android.R

/** The web view screen loads the given page; a blank URL loads nothing. */
@RunWith(RobolectricTestRunner::class)
class WebViewTest {
    private fun loaded(url: String) = Robolectric.buildActivity(WebViewActivity::class.java,
        WebViewActivity.newIntent(RuntimeEnvironment.getApplication(), "for_parents", "Dla rodziców", url)).setup().get()
        .findViewById<WebView>(R.id.webView).let { shadowOf(it).lastLoadedUrl }

    @Test
    fun loadsUrlUnlessBlank() {
        assertEquals("https://www.store.example/dla-rodzicow", loaded("https://www.store.example/dla-rodzicow"))
        // A single space counts as blank, so lastLoadedUrl stays null.
        assertNull(loaded(" "))
    }
}
