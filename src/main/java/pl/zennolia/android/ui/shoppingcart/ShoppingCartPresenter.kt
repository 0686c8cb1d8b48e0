/*
 * Presenter for the cart screen that adds nothing to BasePresenter and is injected without
 * dependencies.
 */
package pl.zennolia.android.ui.shoppingcart

import javax.inject.Inject

import pl.zennolia.android.ui.base.BasePresenter

class ShoppingCartPresenter @Inject constructor(
) : BasePresenter<ShoppingCartView>()
