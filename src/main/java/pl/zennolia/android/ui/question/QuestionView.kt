/*
 * The callback QuestionPresenter invokes after the coastal update succeeds.
 */
package pl.zennolia.android.ui.question

import pl.zennolia.android.ui.base.BaseView

interface QuestionView : BaseView {
    fun onUpdateCoastalSuccess()
}
