/*
 * View contract for the cart screen that declares nothing beyond BaseView.
 */
package pl.zennolia.android.ui.shoppingcart

import pl.zennolia.android.ui.base.BaseView

interface ShoppingCartView : BaseView
