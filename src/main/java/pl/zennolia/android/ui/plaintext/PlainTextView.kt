/*
 * View contract for the plain text screen, declaring nothing beyond BaseView.
 */
package pl.zennolia.android.ui.plaintext

import pl.zennolia.android.ui.base.BaseView

interface PlainTextView : BaseView
