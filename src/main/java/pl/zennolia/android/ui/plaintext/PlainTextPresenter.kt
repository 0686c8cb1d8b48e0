/*
 * Presenter for the plain text screen, injectable through its empty constructor.
 */
package pl.zennolia.android.ui.plaintext

import javax.inject.Inject
import pl.zennolia.android.ui.base.BasePresenter

class PlainTextPresenter @Inject constructor() : BasePresenter<PlainTextView>()
