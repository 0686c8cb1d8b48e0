/*
 * Callbacks StoreDetailsPresenter invokes after a store update succeeds.
 */
package pl.zennolia.android.ui.store.details

import pl.zennolia.android.service.model.StoreModel
import pl.zennolia.android.ui.base.BaseView

interface StoreDetailsView : BaseView {
    fun onUpdateStoreSuccess()
    fun onUpdateClickAndCollectStoreSuccess(storeModel: StoreModel?)
}
