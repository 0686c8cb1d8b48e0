/*
 * Maps a JSON stock response through Gson: keyId is read from the "KeyID" key, and any field
 * missing from the payload stays null.
 */
package pl.zennolia.android.service.model

import com.google.gson.annotations.SerializedName

data class ProductsInStockResponse(
    @SerializedName("KeyID")
    val keyId: String? = null,
    val inx: String? = null,
    val count: String? = null,
    val linx: List<WarehouseProductState>? = null
)
