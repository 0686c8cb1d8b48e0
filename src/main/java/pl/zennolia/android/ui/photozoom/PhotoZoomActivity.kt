/*
 * Shows one image full screen in a zoomable PhotoView. newIntent stores a title and an image URL
 * as Intent extras. onCreate reads them back: the title goes on the toolbar, which also gets a
 * tinted back icon, and the URL is loaded through GlideHelper into the view.
 */
package pl.zennolia.android.ui.photozoom

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.github.chrisbanes.photoview.PhotoView
import pl.zennolia.android.R
import pl.zennolia.android.ui.base.BaseActivity
import pl.zennolia.android.ui.common.GlideHelper
import pl.zennolia.android.util.tint

class PhotoZoomActivity : BaseActivity<PhotoZoomPresenter, PhotoZoomView>() {

    override val layoutResId = R.layout.activity_photo_zoom

    /**
     * Both extras are read lazily, on first access in onCreate. Their keys are private, so
     * newIntent is the only shown way to fill them.
     */
    private val extraTitle: String? by lazy { intent?.getStringExtra(EXTRA_TITLE) }
    private val extraImageUrl: String? by lazy { intent?.getStringExtra(EXTRA_IMAGE_URL) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar?.title = extraTitle
        toolbar?.navigationIcon = getDrawable(R.drawable.ic_back)?.tint(this, R.color.primary)
        setSupportActionBar(toolbar)

        // Every lookup and every Glide step uses a safe call, so a missing view or a null helper
        // result skips the image load instead of throwing.
        findViewById<PhotoView>(R.id.pvZoom)?.let { GlideHelper.with(this)?.load(extraImageUrl)?.into(it) }
    }

    companion object {

        private const val EXTRA_TITLE = "extra-title"
        private const val EXTRA_IMAGE_URL = "extra-image-url"

        fun newIntent(context: Context, title: String, imageUrl: String): Intent {
            return Intent(context, PhotoZoomActivity::class.java)
                .putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_IMAGE_URL, imageUrl)
        }

    }

}
