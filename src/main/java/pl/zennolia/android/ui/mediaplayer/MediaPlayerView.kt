/*
 * View contract for the media player screen, adding nothing beyond BaseView.
 */
package pl.zennolia.android.ui.mediaplayer

import pl.zennolia.android.ui.base.BaseView

interface MediaPlayerView : BaseView
