/*
 * Operations a presenter drives on its screen: a global progress indicator, not cancelable by
 * default, and error display.
 */
package pl.zennolia.android.ui.base

import pl.zennolia.android.service.exception.ServerException
import pl.zennolia.android.ui.model.ErrorModel

interface BaseView {

    fun showGlobalProgress(cancelable: Boolean = false)

    fun hideGlobalProgress()

    fun showError(titleResId: Int)

    fun showError(serverException: ServerException)

    fun showError(errorModel: ErrorModel)

}
