/*
 * Injectable presenter for the wines screen with nothing beyond BasePresenter.
 */
package pl.zennolia.android.ui.wines

import javax.inject.Inject
import pl.zennolia.android.ui.base.BasePresenter

class WinesPresenter @Inject constructor() : BasePresenter<WinesView>()
