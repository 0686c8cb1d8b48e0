/*
 * The callbacks LoginPresenter uses to hand a successful login or a password-reset response back
 * to the screen.
 */
package pl.zennolia.android.ui.login

import pl.zennolia.android.service.model.PasswordResetResponse
import pl.zennolia.android.service.model.UserModel
import pl.zennolia.android.ui.base.BaseView

interface LoginView : BaseView {
    fun onLoginResult(userModel: UserModel)
    fun onPasswordResetResult(passwordResetResponse: PasswordResetResponse)
}
