/*
 * Shows a web page in an in-app WebView under a toolbar with back navigation, loading the URL
 * passed in the launching intent, and lets the user scan a code with the camera to go to another
 * page. The scan button first asks for camera permission, and only a grant starts the scanner for
 * a result. onActivityResult then loads the URL that the scanner returns into the same WebView.
 */
package pl.zennolia.android.ui.wines

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.widget.Toolbar
import com.google.android.material.button.MaterialButton
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.rxkotlin.subscribeBy
import pl.zennolia.android.R
import pl.zennolia.android.service.analytics.Analytics
import pl.zennolia.android.ui.base.BaseActivity
import pl.zennolia.android.ui.codescanner.CodeScannerActivity

class WinesActivity : BaseActivity<WinesPresenter, WinesView>(), WinesView {

    override val layoutResId = R.layout.activity_wines

    override val currentScreenName = Analytics.Event.WINES.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        applyToolbar(toolbar, R.string.activity_wines_title, showHomeAsBack = true, showTitle = true)
        val wvWines = findViewById<WebView>(R.id.wvWines)
        wvWines.settings.javaScriptEnabled = true
        wvWines.webViewClient = WebViewClient()
        // Without the extra nothing is loaded, but newIntent always puts one and falls back to a
        // default URL when the caller gives none.
        intent?.getStringExtra(EXTRA_URL)?.let { wvWines.loadUrl(it) }
        findViewById<MaterialButton>(R.id.btCodeScanner).setOnClickListener {
            // A denied permission emits false, which the filter drops, so nothing happens and no
            // message is shown; errors are only printed.
            RxPermissions(this)
                .request(Manifest.permission.CAMERA)
                .filter { it }
                .subscribeBy(
                    onError = {
                        it.printStackTrace()
                    },
                    onNext = {
                        startActivityForResult(CodeScannerActivity.newIntent(this, false), REQUEST_CODE_SCANNER)
                    }
                )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful scanner result with data is handled; a missing or null result URL
        // leaves the current page as it is.
        if (requestCode == REQUEST_CODE_SCANNER && resultCode == Activity.RESULT_OK) {
            data ?: return
            CodeScannerActivity.getResultUrl(data)?.let {
                findViewById<WebView?>(R.id.wvWines)?.loadUrl(it)
            }
        }
    }

    companion object {

        private const val EXTRA_URL = "extra-url"
        private const val REQUEST_CODE_SCANNER = 368

        fun newIntent(context: Context, url: String = "https://wines.example"): Intent =
            Intent(context, WinesActivity::class.java).putExtra(EXTRA_URL, url)
    }
}
