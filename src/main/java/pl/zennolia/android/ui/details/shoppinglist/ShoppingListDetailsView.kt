/*
 * Screen contract on top of BaseView; the presenter pushes every loaded or changed list into
 * setShoppingList.
 */
package pl.zennolia.android.ui.details.shoppinglist

import pl.zennolia.android.service.model.ShoppingListModel
import pl.zennolia.android.ui.base.BaseView

interface ShoppingListDetailsView : BaseView {

    fun setShoppingList(shoppingListModel: ShoppingListModel)

    fun onShoppingListEmpty()
}
