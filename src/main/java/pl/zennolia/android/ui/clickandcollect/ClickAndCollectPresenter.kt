/*
 * Presenter with no dependencies or logic beyond BasePresenter, and Dagger can inject it.
 */
package pl.zennolia.android.ui.clickandcollect

import javax.inject.Inject

import pl.zennolia.android.ui.base.BasePresenter

class ClickAndCollectPresenter @Inject constructor(

) : BasePresenter<ClickAndCollectView>()
