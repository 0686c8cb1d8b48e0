/*
 * Injectable coupon presenter that adds no behaviour beyond BasePresenter.
 */
package pl.zennolia.android.ui.details.coupon

import javax.inject.Inject

import pl.zennolia.android.ui.base.BasePresenter

class CouponDetailsPresenter @Inject constructor() :
    BasePresenter<CouponDetailsView>()
