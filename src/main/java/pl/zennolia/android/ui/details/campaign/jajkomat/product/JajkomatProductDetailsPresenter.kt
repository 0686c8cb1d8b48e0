/*
 * Presenter with no injected dependencies and no logic; it fills the presenter type that
 * BaseActivity requires.
 */
package pl.zennolia.android.ui.details.campaign.jajkomat.product

import javax.inject.Inject

import pl.zennolia.android.ui.base.BasePresenter

class JajkomatProductDetailsPresenter @Inject constructor(

): BasePresenter<JajkomatProductDetailsView>() {


}
