/*
 * Presenter for the photo zoom screen, injectable through its empty constructor.
 */
package pl.zennolia.android.ui.photozoom

import javax.inject.Inject
import pl.zennolia.android.ui.base.BasePresenter

class PhotoZoomPresenter @Inject constructor() : BasePresenter<PhotoZoomView>()
