/*
 * View contract for the search screen, with no members beyond BaseView.
 */
package pl.zennolia.android.ui.search

import pl.zennolia.android.ui.base.BaseView

interface SearchView : BaseView
