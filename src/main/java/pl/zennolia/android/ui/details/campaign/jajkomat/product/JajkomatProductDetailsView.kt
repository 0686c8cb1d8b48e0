/*
 * Empty view contract that links presenter and activity through BaseView without adding methods.
 */
package pl.zennolia.android.ui.details.campaign.jajkomat.product

import pl.zennolia.android.ui.base.BaseView

interface JajkomatProductDetailsView: BaseView {

}
