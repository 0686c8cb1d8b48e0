/*
 * Gson-mapped QR code tied to a loyalty card; endDate comes from the JSON key "end_dt".
 */
package pl.zennolia.android.service.model

import com.google.gson.annotations.SerializedName

data class QrCodeModel(
    val loyaltyCard: Long,
    val code: String,
    @SerializedName("end_dt")
    val endDate: String
)
