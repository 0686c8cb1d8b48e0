/*
 * One store list row, flagged by isHeader, with nullable city and details.
 */
package pl.zennolia.android.ui.model

import pl.zennolia.android.service.model.StoreModel

data class StoreListItem(
    val isHeader: Boolean, val cityName: String?, val storeDetails: StoreModel?
)
