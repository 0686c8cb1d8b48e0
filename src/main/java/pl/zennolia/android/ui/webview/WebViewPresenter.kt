/*
 * Presenter for the web view screen with no logic beyond BasePresenter.
 */
package pl.zennolia.android.ui.webview

import javax.inject.Inject

import pl.zennolia.android.ui.base.BasePresenter

class WebViewPresenter @Inject constructor() : BasePresenter<WebViewView>()
