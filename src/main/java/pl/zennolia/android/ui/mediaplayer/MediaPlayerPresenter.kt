/*
 * Presenter for the media player screen, adding nothing to BasePresenter.
 */
package pl.zennolia.android.ui.mediaplayer

import javax.inject.Inject
import pl.zennolia.android.ui.base.BasePresenter

class MediaPlayerPresenter @Inject constructor()
    : BasePresenter<MediaPlayerView>()
