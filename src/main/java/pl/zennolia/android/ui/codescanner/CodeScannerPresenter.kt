/*
 * Presenter for the scanner screen with no logic of its own, built by constructor injection.
 */
package pl.zennolia.android.ui.codescanner

import javax.inject.Inject
import pl.zennolia.android.ui.base.BasePresenter

class CodeScannerPresenter @Inject constructor() : BasePresenter<CodeScannerView>()
