/*
 * Declares updateHeader, the one method every implementer must provide.
 */
package pl.zennolia.android.ui.common

interface HeaderFragment {

    fun updateHeader()

}
