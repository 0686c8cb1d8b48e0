/*
 * Reads the "id" query parameter from a link URL as a promotional code.
 */
package pl.zennolia.android.service.dynamiclinks

import android.net.Uri
import pl.quamerio.push.extension.orNullIfBlank

object DynamicLinksHandler {

    private const val KEY_ID = "id"

    fun getPromotionalCode(url: String?): String? {
        // A null url or a URI without a hierarchical part makes parsing or lookup throw, and the
        // catch turns that into null.
        return try {
            getId(Uri.parse(url)).orNullIfBlank()
        } catch (e: Exception){
            e.printStackTrace()
            null
        }
    }

    private fun getId(uri: Uri): String? {
        return uri.getQueryParameter(KEY_ID)
    }
}
