/*
 * Page number, page size and optional search text for one offers request.
 */
package pl.zennolia.android.ui.list.product.fragment

data class ProductsListOffersPage(
    val page: Int?,
    val pageSize: Int?,
    val search: String? = null,
)
