/*
 * Scans one EAN-13 barcode with the camera and, once the code is read, either opens WinesActivity
 * with a search URL built from it or hands the code or the URL back to the caller as the activity
 * result, then closes. Which of the three outcomes happens depends on two boolean extras that
 * newIntent puts into the launching intent. Callers that started the screen for a result read the
 * value back with getResultBarcode or getResultUrl. The scanner view's camera follows the
 * activity's resume and pause. Analytics records when the screen opens and when a scan succeeds.
 */
package pl.zennolia.android.ui.codescanner

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.google.zxing.BarcodeFormat
import com.google.zxing.ResultPoint
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.CustomDecoratedBarcodeView
import com.journeyapps.barcodescanner.DefaultDecoderFactory
import pl.zennolia.android.R
import pl.zennolia.android.service.analytics.Analytics
import pl.zennolia.android.ui.base.BaseActivity
import pl.zennolia.android.ui.wines.WinesActivity
import pl.zennolia.android.util.isTrue
import pl.zennolia.android.util.takeIfNotBlank
import pl.zennolia.android.util.tint

class CodeScannerActivity : BaseActivity<CodeScannerPresenter, CodeScannerView>(), CodeScannerView {

    override val layoutResId: Int
        get() = R.layout.activity_code_scanner

    override val currentScreenName: String
        get() = Analytics.Event.BARCODE_SCANNER.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<Toolbar>(R.id.toolbar).navigationIcon = getDrawable(R.drawable.ic_close)?.tint(this, R.color.white)
        setSupportActionBar(findViewById(R.id.toolbar))
        setUpBarcodeView()
        analytics.logEvent(Analytics.Event.BARCODE_SCANNER)
    }

    private fun setUpBarcodeView() {

        findViewById<CustomDecoratedBarcodeView>(R.id.barcodeView)?.apply {
            barcodeView?.apply {
                // Only EAN-13 is decoded, so other barcode formats in view are ignored.
                cameraSettings?.isContinuousFocusEnabled = true
                decoderFactory = DefaultDecoderFactory(listOf(BarcodeFormat.EAN_13))
            }
            // decodeSingle stops after the first decoded code, so at most one result reaches this
            // callback.
            decodeSingle(object: BarcodeCallback {

                override fun barcodeResult(result: BarcodeResult?) {
                    // A result with null text does nothing, and the screen stays open.
                    if (result?.text != null) {
                        analytics.logEvent(Analytics.Event.SUCCESSFUL_BARCODE_SCAN, Analytics.ParamKey.VALUE, result.text)
                        // EAN-13 text is only digits, so it goes into the query unescaped; for
                        // example, 5901234123457 ends the URL with s=5901234123457.
                        val url = "https://shop.example/szukaj?controller=search&s=${result.text}"

                        // Wines mode is checked first, so it wins when both mode extras are true.
                        if (intent?.getBooleanExtra(EXTRA_SEARCH_MODE_WINES, false).isTrue()) {
                            // No result is set in this branch; the caller gets no data back.
                            startActivity(WinesActivity.newIntent(this@CodeScannerActivity, url))
                        } else if (intent?.getBooleanExtra(EXTRA_SEARCH_MODE_PRODUCT, false).isTrue()) {
                            // Product mode returns the raw code instead of the URL.
                            setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_BARCODE, result.text))
                        } else {
                            setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_URL, url))
                        }
                        // Runs after every branch, so the scanner closes after the first non-null
                        // result.
                        finish()
                    }
                }
                override fun possibleResultPoints(resultPoints: MutableList<ResultPoint>?) {}
            })
            setStatusText(null)
        }
    }

    override fun onResume() {
        super.onResume()
        // Starts the camera preview again when the screen returns to the foreground.
        findViewById<CustomDecoratedBarcodeView>(R.id.barcodeView)?.resume()
    }

    override fun onPause() {
        super.onPause()
        // Stops the camera while the screen is not in the foreground.
        findViewById<CustomDecoratedBarcodeView>(R.id.barcodeView)?.pause()
    }

    companion object {
        private const val EXTRA_URL = "extra-url"
        private const val EXTRA_BARCODE = "extra-barcode"
        private const val EXTRA_SEARCH_MODE_WINES = "extra-search-mode-wines"
        private const val EXTRA_SEARCH_MODE_PRODUCT = "extra-search-mode-product"

        /**
         * If both flags are false, the scanner returns the search URL.
         */
        fun newIntent(context: Context, searchModeWines: Boolean, searchModeProduct: Boolean = false): Intent {
            return Intent(context, CodeScannerActivity::class.java).putExtra(EXTRA_SEARCH_MODE_WINES, searchModeWines).putExtra(EXTRA_SEARCH_MODE_PRODUCT, searchModeProduct)
        }
        /**
         * The barcode extra is set only in product mode and the URL only in default mode, so the
         * getter for the other mode returns null.
         */
        fun getResultBarcode(intent: Intent) = intent.getStringExtra(EXTRA_BARCODE)?.takeIfNotBlank()
        fun getResultUrl(intent: Intent) = intent.getStringExtra(EXTRA_URL)?.takeIfNotBlank()
    }
}
