/*
 * View contract for the photo zoom screen, declaring nothing beyond BaseView.
 */
package pl.zennolia.android.ui.photozoom

import pl.zennolia.android.ui.base.BaseView

interface PhotoZoomView : BaseView
