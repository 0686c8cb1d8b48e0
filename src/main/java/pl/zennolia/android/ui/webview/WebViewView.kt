/*
 * View contract for the web view screen, adding nothing to BaseView.
 */
package pl.zennolia.android.ui.webview

import pl.zennolia.android.ui.base.BaseView

interface WebViewView : BaseView
