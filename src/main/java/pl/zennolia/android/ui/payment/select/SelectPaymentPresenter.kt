/*
 * Empty presenter for the host screen, injectable with no dependencies.
 */
package pl.zennolia.android.ui.payment.select

import javax.inject.Inject
import pl.zennolia.android.ui.base.BasePresenter

class SelectPaymentPresenter @Inject constructor() : BasePresenter<SelectPaymentView>()
