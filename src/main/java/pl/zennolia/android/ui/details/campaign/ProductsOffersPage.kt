/*
 * Paging and optional search query for a products-offers request.
 */
package pl.zennolia.android.ui.details.campaign

data class ProductsOffersPage(val page: Int?, val pageSize: Int?, val search: String? = null)
