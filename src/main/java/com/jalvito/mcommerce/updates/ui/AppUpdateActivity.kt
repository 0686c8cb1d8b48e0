/*
 * Shows an update prompt filled from an UpdateVersionModel and a package name passed as intent
 * extras. onCreate hands the model to setWidgets, which loads the logo off the main thread, styles
 * and labels both buttons, and sets the title and message. The update button opens the package's
 * store page. The cancel button and back close the screen only when the model does not mark the
 * update as required. Without a model extra the layout is left as it is.
 */
package com.jalvito.mcommerce.updates.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.widget.Button
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.jalvito.mcommerce.core.media.getBitmap
import com.jalvito.mcommerce.updates.R
import com.jalvito.mcommerce.updates.extension.gone
import com.jalvito.mcommerce.updates.extension.replaceHttpToHttps
import com.jalvito.mcommerce.updates.extension.toColor
import com.jalvito.mcommerce.updates.extension.visible
import com.jalvito.mcommerce.updates.extension.visibleOrGone
import com.jalvito.mcommerce.updates.ui.model.UpdateVersionModel
import com.google.android.material.textview.MaterialTextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AppUpdateActivity : AppCompatActivity(R.layout.activity_app_update) {

    companion object {
        private const val EXTRA_GET_VERSION_MODEL = "extra-get-version-model"
        private const val EXTRA_PACKAGE_NAME = "extra-package-name"
        /**
         * The cast makes putExtra take the Parcelable overload, so a null model is stored as well.
         */
        fun newIntent(context: Context, packageName: String, updateVersionModel: UpdateVersionModel? = null) =
            Intent(context, AppUpdateActivity::class.java)
                .putExtra(EXTRA_PACKAGE_NAME, packageName)
                .putExtra(EXTRA_GET_VERSION_MODEL, updateVersionModel as Parcelable?)
    }

    /**
     * as? turns a missing extra, or one of another type, into null; lazy reads the intent once, on
     * first use.
     */
    private val extraUpdateVersionModelExtra by lazy {
        intent?.getParcelableExtra<Parcelable>(EXTRA_GET_VERSION_MODEL) as? UpdateVersionModel
    }
    private val extraPackageName by lazy { intent?.getStringExtra(EXTRA_PACKAGE_NAME) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        extraUpdateVersionModelExtra?.let { appVersion -> setWidgets(appVersion) }
        supportActionBar?.hide()
    }

    private fun setWidgets(updateVersionModel: UpdateVersionModel) {
        findViewById<ImageView>(R.id.ivLogo)?.apply {
            visible()
            // Loads the logo on a background dispatcher; hides it when unavailable.
            CoroutineScope(Dispatchers.Main).launch {
                val bitmap = withContext(Dispatchers.Default) {
                    // The image URL is rewritten to https before loading; a null customImage
                    // yields a null bitmap, which hides the logo.
                    updateVersionModel.customImage?.let { getBitmap(it.replaceHttpToHttps()) }
                }
                bitmap?.let { setImageBitmap(it) } ?: run { gone() }
            }

        }
        findViewById<Button>(R.id.btnUpdate)?.apply {
            // Text and background colours change only when the model gives them; otherwise the
            // layout's own colours stay.
            updateVersionModel.btnTextColor?.let { setTextColor(it.toColor(Color.WHITE)) }
            updateVersionModel.btnColor?.let { setBackgroundColor(it.toColor(Color.BLUE)) }
            text = updateVersionModel.btnText.orEmpty()

            setOnClickListener {
                // A missing or blank package name leaves the button doing nothing.
                if (!extraPackageName.isNullOrBlank()) {
                    // The market scheme is tried first; if startActivity throws, for example when
                    // no app handles that scheme, the same page opens through its web address.
                    try {
                        val intent = Intent(Intent.ACTION_VIEW)
                            .apply {
                                data =
                                    Uri.parse("market://details?id=${extraPackageName.orEmpty()}")
                            }
                        startActivity(intent)
                    } catch (e: Exception) {
                        val intent = Intent(Intent.ACTION_VIEW)
                            .apply {
                                data =
                                    Uri.parse("https://play.google.com/store/apps/details?id=${extraPackageName.orEmpty()}")
                            }
                        startActivity(intent)
                    }
                }
            }
        }

        findViewById<Button>(R.id.btnCancel)?.apply {
            // The button is hidden only when required is true; false or null show it.
            visibleOrGone(updateVersionModel.required != true)

            updateVersionModel.dismissBtnTextColor?.let {
                this@AppUpdateActivity.findViewById<Button>(R.id.btnCancel)?.setTextColor(it.toColor(Color.WHITE))
            }
            updateVersionModel.dismissBtnColor?.let {
                this@AppUpdateActivity.findViewById<Button>(R.id.btnCancel)?.setBackgroundColor(
                    it.toColor(Color.GRAY)
                )
            }
            text = updateVersionModel.dismissBtnText.orEmpty()
            setOnClickListener { onBackPressed() }
        }

        // Null texts become empty strings, which clears whatever the layout held.
        findViewById<MaterialTextView>(R.id.tvTitle)?.apply {
            text = updateVersionModel.customText.orEmpty()
        }

        findViewById<MaterialTextView>(R.id.tvMessage)?.apply {
            text = updateVersionModel.description.orEmpty()
        }
    }

    override fun onBackPressed() {
        // Back closes the screen unless required is exactly true. A null model keeps it open,
        // and this also applies to the cancel button.
        if (extraUpdateVersionModelExtra?.let { it.required != true } == true)
            super.onBackPressed()
    }

}
