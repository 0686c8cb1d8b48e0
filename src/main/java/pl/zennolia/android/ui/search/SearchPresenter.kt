/*
 * Presenter for the search screen that adds nothing to BasePresenter.
 */
package pl.zennolia.android.ui.search

import javax.inject.Inject

import pl.zennolia.android.ui.base.BasePresenter

class SearchPresenter @Inject constructor() : BasePresenter<SearchView>()
