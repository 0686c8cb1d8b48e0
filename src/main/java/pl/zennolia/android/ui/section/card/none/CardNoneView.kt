/*
 * View contract for the card-none screen, adding nothing to BaseView.
 */
package pl.zennolia.android.ui.section.card.none

import pl.zennolia.android.ui.base.BaseView

interface CardNoneView: BaseView {
}
