/*
 * Injectable presenter for the onboarding screen; it adds nothing to BasePresenter.
 */
package pl.zennolia.android.ui.onboarding

import javax.inject.Inject
import pl.zennolia.android.ui.base.BasePresenter

class OnboardingPresenter @Inject constructor() : BasePresenter<OnboardingView>()
