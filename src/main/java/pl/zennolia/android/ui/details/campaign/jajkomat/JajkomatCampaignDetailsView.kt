/*
 * Callbacks the presenter uses to show progress, recover after errors and open the activated
 * product.
 */
package pl.zennolia.android.ui.details.campaign.jajkomat

import pl.zennolia.android.ui.base.BaseView
import pl.zennolia.android.ui.model.ProductModel

interface JajkomatCampaignDetailsView : BaseView {
    fun showProgress()
    fun onError()
    fun showProductDetails(productModel: ProductModel)
}
