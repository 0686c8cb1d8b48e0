/*
 * Callbacks through which the presenter delivers the loaded packing methods and the shopping cart
 * returned after an update.
 */
package pl.zennolia.android.ui.packingmethod

import pl.zennolia.android.service.model.PackingMethodModel
import pl.zennolia.android.service.model.ShoppingCartModel
import pl.zennolia.android.ui.base.BaseView

interface PackingMethodView : BaseView {

    fun onGetPackagingMethodsSuccess(packages: List<PackingMethodModel>)

    fun onUpdatePackingMethodSuccess(shoppingCartModel: ShoppingCartModel)

}
