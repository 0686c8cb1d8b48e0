/*
 * Holds VAT order details as mutable, nullable fields for Gson serialization.
 */
package pl.zennolia.android.service.model

import com.google.gson.annotations.SerializedName

/**
 * SerializedName pins address1 and address2 to address_1 and address_2 whatever Gson's naming
 * policy is.
 */
data class VatOrderModel(
        var name: String? = null,
        var nip: String? = null,
        var addressStreet: String? = null,
        @SerializedName("address_1")
        var address1: String? = null,
        @SerializedName("address_2")
        var address2: String? = null,
        var addressCity: String? = null,
        var addressPostCode: String? = null
)
