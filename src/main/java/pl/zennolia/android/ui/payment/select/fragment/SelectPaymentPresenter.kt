/*
 * Fragment's own empty presenter, separate from the same-named host class.
 */
package pl.zennolia.android.ui.payment.select.fragment

import javax.inject.Inject
import pl.zennolia.android.ui.base.BasePresenter

class SelectPaymentPresenter @Inject constructor() : BasePresenter<SelectPaymentView>()
