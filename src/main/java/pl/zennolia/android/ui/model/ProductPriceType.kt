/*
 * Product price types that Gson reads from the same strings that each constant exposes through
 * value.
 */
package pl.zennolia.android.ui.model

import com.google.gson.annotations.SerializedName

enum class ProductPriceType(val value: String) {
    @SerializedName("default")
    DEFAULT("default"),

    @SerializedName("x_plus_x")
    X_PLUS_X("x_plus_x")

}
