/*
 * Carries the page number, page size, store number and an optional search query.
 */
package pl.zennolia.android.ui.clickandcollect.fragment

data class ProductsFilters(val page: Int, val pageSize: Int, val storeNumber: String, val query: String = "")
