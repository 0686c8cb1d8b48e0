/*
 * Callbacks the presenter invokes on the members screen: progress, the loaded list, and an invitee
 * that was not found.
 */
package pl.zennolia.android.ui.details.shoppinglist.members

import pl.zennolia.android.service.model.ShoppingListModel
import pl.zennolia.android.ui.base.BaseView

interface ShoppingListMembersView : BaseView {

    fun showProgress()

    fun setShoppingList(shoppingListModel: ShoppingListModel)

    fun onUserNotExists()
}
