/*
 * Presenter for the card-none screen, adding nothing to BasePresenter.
 */
package pl.zennolia.android.ui.section.card.none

import javax.inject.Inject
import pl.zennolia.android.ui.base.BasePresenter

class CardNonePresenter @Inject constructor(): BasePresenter<CardNoneView>() {
}
