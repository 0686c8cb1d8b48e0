/*
 * Contract for the coupon screen, declaring nothing beyond BaseView.
 */
package pl.zennolia.android.ui.details.coupon

import pl.zennolia.android.ui.base.BaseView

interface CouponDetailsView : BaseView
