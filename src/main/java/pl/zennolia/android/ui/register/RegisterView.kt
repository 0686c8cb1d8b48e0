/*
 * View contract for the register screen, declaring nothing beyond BaseView.
 */
package pl.zennolia.android.ui.register

import pl.zennolia.android.ui.base.BaseView

interface RegisterView : BaseView
