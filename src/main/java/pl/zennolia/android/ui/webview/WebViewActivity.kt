/*
 * Shows a page in a WebView under a toolbar whose title and analytics screen name come from intent
 * extras. The companion newIntent overloads are how callers fill those extras, and the
 * WebViewModel overload resolves the title resource before delegating. onCreate sets up the
 * toolbar and the WebView first and only then loads the URL.
 */
package pl.zennolia.android.ui.webview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.widget.Toolbar

import pl.zennolia.android.R
import pl.zennolia.android.ui.base.BaseActivity
import pl.zennolia.android.ui.model.WebViewModel
import pl.zennolia.android.util.takeIfNotBlank

class WebViewActivity : BaseActivity<WebViewPresenter, WebViewView>() {

    override val layoutResId: Int
        get() = R.layout.activity_web_view

    /**
     * A missing extra gives an empty string here instead of null.
     */
    override val currentScreenName: String get() = intent?.getStringExtra(EXTRA_SCREEN_NAME).orEmpty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyToolbar(
            toolbar = findViewById<Toolbar>(R.id.toolbar),
            showHomeAsUp = true,
            showAccount = true
        )

        setToolbarTitle(intent?.getStringExtra(EXTRA_TITLE))

        // JavaScript is enabled for the page, and a plain WebViewClient keeps link navigation
        // inside this WebView instead of handing it to another app.
        findViewById<WebView>(R.id.webView)?.apply {
            settings.javaScriptEnabled = true
            webViewClient = WebViewClient()
        }

        // A missing or blank URL loads nothing, so the WebView stays empty.
        intent?.getStringExtra(EXTRA_URL)
            ?.takeIfNotBlank()
            ?.let {
                loadUrl(it)
            }
    }

    private fun loadUrl(url: String) {
        findViewById<WebView>(R.id.webView)?.loadUrl(url)
    }

    companion object {

        /**
         * These keys are private, so code outside this class fills the extras through newIntent.
         */
        private const val EXTRA_SCREEN_NAME = "extra-screen-name"
        private const val EXTRA_TITLE = "extra-title"
        private const val EXTRA_URL = "extra-url"

        fun newIntent(
            context: Context,
            screenName: String,
            title: String,
            url: String,
        ): Intent {
            return Intent(context, WebViewActivity::class.java)
                .putExtra(EXTRA_SCREEN_NAME, screenName)
                .putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_URL, url)
        }

        fun newIntent(
            context: Context,
            webViewModel: WebViewModel
        ): Intent {
            // The title resource is turned into a string here, so the activity only ever reads a
            // plain string extra.
            return newIntent(
                context = context,
                screenName = webViewModel.screenName,
                title = context.getString(webViewModel.titleResId),
                url = webViewModel.url
            )
        }
    }
}
