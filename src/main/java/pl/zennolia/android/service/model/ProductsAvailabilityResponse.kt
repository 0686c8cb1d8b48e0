package pl.zennolia.android.service.model

import com.google.gson.annotations.SerializedName

data class ProductsAvailabilityResponse(
    @SerializedName("KeyID") val keyId: String? = null,
    val inx: String? = null,
    val count: String? = null,
    val linx: List<WarehouseProductState>? = null
)
