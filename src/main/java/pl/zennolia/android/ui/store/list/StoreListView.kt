/*
 * Callback through which the presenter hands the view the sorted store list.
 */
package pl.zennolia.android.ui.store.list

import pl.zennolia.android.service.model.StoreModel
import pl.zennolia.android.ui.base.BaseView

interface StoreListView : BaseView {

    fun onStoresListResult(storesList: List<StoreModel>)

}
