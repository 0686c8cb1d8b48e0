package pl.zennolia.android.ui.shoppinglists

import javax.inject.Inject
import pl.zennolia.android.ui.base.BasePresenter

/**
 * Displays user shopping lists.
 */
class ShoppingListsPresenter @Inject constructor() : BasePresenter<ShoppingListsView>()
