/*
 * Initialises the SDK from the onCreate of a ContentProvider, which Android creates with the app
 * process, so the host app needs no setup call. When context is null the SDK stays uninitialised
 * and only an error is logged. The return value false is the provider's answer to Android about
 * loading, and it is given after the init attempt either way.
 */
package pl.quamerio.push.provider

import android.content.ContentProvider
import android.content.ContentValues
import android.net.Uri
import pl.quamerio.push.Logger
import pl.quamerio.push.QuamerioApp

internal class QuamerioProvider : ContentProvider() {

    override fun onCreate(): Boolean {
        context?.let {
            QuamerioApp.initQuamerioApp(it)
        } ?: Logger.error("Nimbus app cannot be initialized - context is null")
        return false
    }

    // It serves no data: it exists only to start the SDK.
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?) = null
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?) = 0
}
