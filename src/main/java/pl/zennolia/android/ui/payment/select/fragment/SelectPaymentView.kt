/*
 * Fragment's marker view contract, separate from the host's same-named interface.
 */
package pl.zennolia.android.ui.payment.select.fragment

import pl.zennolia.android.ui.base.BaseView

interface SelectPaymentView : BaseView
