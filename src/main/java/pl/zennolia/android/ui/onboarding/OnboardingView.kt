/*
 * View contract for the onboarding screen; it declares nothing beyond BaseView.
 */
package pl.zennolia.android.ui.onboarding

import pl.zennolia.android.ui.base.BaseView

interface OnboardingView : BaseView
