/*
 * Lists product types; Gson maps each JSON string to a constant via @SerializedName, and value
 * carries the same string.
 */
package pl.zennolia.android.service.model

import com.google.gson.annotations.SerializedName

enum class ProductType(val value: String) {
    @SerializedName("app")
    APP("app"),

    @SerializedName("click_and_collect")
    CLICK_AND_COLLECT("click_and_collect"),

    @SerializedName("regular")
    REGULAR("regular"),

    @SerializedName("promotional")
    PROMOTIONAL("promotional"),

    @SerializedName("loyalty")
    LOYALTY("loyalty")
}
