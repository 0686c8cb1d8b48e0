/*
 * Immutable catalog entry in which only alcohol and alertMsg may be null.
 */
package pl.zennolia.android.service.model

data class CatalogModel (
    val id: Int,
    val catalogType: String,
    val name: String,
    val image: String,
    val link: String,
    val availabilityDateRange: String,
    val alcohol: Boolean?,
    val alertMsg: String?
)
