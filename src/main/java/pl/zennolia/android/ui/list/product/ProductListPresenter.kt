/*
 * Presenter for the product list activity, with no logic of its own.
 */
package pl.zennolia.android.ui.list.product

import javax.inject.Inject

import pl.zennolia.android.ui.base.BasePresenter

class ProductListPresenter @Inject constructor() : BasePresenter<ProductListView>() {
}
