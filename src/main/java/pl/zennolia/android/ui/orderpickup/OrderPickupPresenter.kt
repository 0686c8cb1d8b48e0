/*
 * Empty presenter for the order pickup screen, created through constructor injection.
 */
package pl.zennolia.android.ui.orderpickup

import javax.inject.Inject
import pl.zennolia.android.ui.base.BasePresenter

class OrderPickupPresenter @Inject constructor() : BasePresenter<OrderPickupView>()
