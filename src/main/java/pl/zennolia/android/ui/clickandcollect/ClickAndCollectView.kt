/*
 * View contract for the click-and-collect screen. It adds nothing to BaseView.
 */
package pl.zennolia.android.ui.clickandcollect

import pl.zennolia.android.ui.base.BaseView

interface ClickAndCollectView : BaseView
