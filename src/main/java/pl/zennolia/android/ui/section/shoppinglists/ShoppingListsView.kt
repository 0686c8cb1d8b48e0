/*
 * Callbacks the shopping-lists presenter invokes on its screen: one per completed add, edit or
 * remove, and setShoppingLists after every successful fetch.
 */
package pl.zennolia.android.ui.section.shoppinglists

import pl.zennolia.android.service.model.ShoppingListModel
import pl.zennolia.android.ui.base.BaseView

interface ShoppingListsView : BaseView {

    fun onShoppingListAdded(shoppingListModel: ShoppingListModel)

    fun onShoppingListEdited()

    fun onShoppingListRemoved()

    fun setShoppingLists(shoppingLists: List<ShoppingListModel>)

    fun showProgress()
}
