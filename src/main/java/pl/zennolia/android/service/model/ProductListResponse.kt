/*
 * Page of Product results plus count and next/previous strings, each nullable.
 */
package pl.zennolia.android.service.model

data class ProductListResponse(
    val count: Int?,
    val next: String?,
    val previous: String?,
    val results: List<Product>?
)
