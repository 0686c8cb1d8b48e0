/*
 * Section kinds with string values; Gson matches ITEM and SLIDER by annotation.
 */
package pl.zennolia.android.service.model

import com.google.gson.annotations.SerializedName

enum class SectionType(val value: String) {
    @SerializedName("item")
    ITEM("item"),
    @SerializedName("slider")
    SLIDER("slider"),
    EMPTY("_")
}
