/*
 * Callbacks that MainPresenter uses to hand the loaded user, notification list and barcode lookup
 * product to the main screen.
 */
package pl.zennolia.android.ui.main

import pl.zennolia.android.service.model.NotificationsResponse
import pl.zennolia.android.service.model.UserModel
import pl.zennolia.android.ui.base.BaseView
import pl.zennolia.android.ui.model.ProductModel

interface MainView : BaseView {
    fun onGetUserSuccess(user: UserModel)
    fun onGetNotificationsSuccess(notifications: List<NotificationsResponse>)
    fun showProduct(product: ProductModel)
}
