/*
 * Describes one offered product; every field is nullable and defaults to null, so an instance can
 * be built from partial data.
 */
package pl.zennolia.android.service.model

/**
 * Prices, points cost, weight and weightScaler are strings, so any arithmetic must first parse
 * them and deal with null or unparsable values.
 */
data class FrikasBisOffersProduct(
        val alcohol: AlcoholType? = null,
        val description: String? = null,
        val id: Int? = null,
        val manufacturer: String? = null,
        val name: String? = null,
        val photo: String? = null,
        val pointsCost: String? = null,
        val price: String? = null,
        val priceDescription: String? = null,
        val promotionalText: String? = null,
        val priceRegular: String? = null,
        val shortDescription: String? = null,
        val unit: String? = null,
        val weight: String? = null,
        val weightScaler: String? = null
)
