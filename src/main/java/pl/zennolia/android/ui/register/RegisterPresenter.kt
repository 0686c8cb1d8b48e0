/*
 * Injectable register-screen presenter that adds nothing to BasePresenter's behaviour.
 */
package pl.zennolia.android.ui.register

import pl.zennolia.android.ui.base.BasePresenter
import javax.inject.Inject

class RegisterPresenter @Inject constructor() :
    BasePresenter<RegisterView>()
