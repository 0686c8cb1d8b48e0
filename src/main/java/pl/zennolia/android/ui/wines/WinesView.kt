/*
 * View contract for the wines screen, adding nothing to BaseView.
 */
package pl.zennolia.android.ui.wines

import pl.zennolia.android.ui.base.BaseView

interface WinesView : BaseView
