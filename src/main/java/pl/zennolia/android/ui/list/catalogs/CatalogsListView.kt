/*
 * Contract a catalogs list screen implements to receive loaded catalog models.
 */
package pl.zennolia.android.ui.list.catalogs

import pl.zennolia.android.service.model.CatalogModel
import pl.zennolia.android.ui.base.BaseView

interface CatalogsListView : BaseView {

    fun setCatalogs(catalogs: List<CatalogModel>)
}
