package pl.zennolia.android.ui.shoppinglists

import pl.zennolia.android.ui.base.BaseView

/**
 * Displays user shopping lists.
 *
 * @see [ShoppingListsPresenter]
 */
interface ShoppingListsView : BaseView
