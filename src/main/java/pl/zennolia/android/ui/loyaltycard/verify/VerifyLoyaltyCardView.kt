/*
 * Callback through which the presenter reports that registration succeeded.
 */
package pl.zennolia.android.ui.loyaltycard.verify

import pl.zennolia.android.service.model.UserModel
import pl.zennolia.android.ui.base.BaseView

interface VerifyLoyaltyCardView : BaseView {

    fun onRegistered(userModel: UserModel)

}
