/*
 * View contract for the scanner screen that adds nothing to BaseView.
 */
package pl.zennolia.android.ui.codescanner

import pl.zennolia.android.ui.base.BaseView

interface CodeScannerView : BaseView
