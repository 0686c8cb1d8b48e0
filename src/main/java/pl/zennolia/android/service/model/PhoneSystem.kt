/*
 * Phone platform, serialized by Gson as "Android" or "iOS".
 */
package pl.zennolia.android.service.model

import com.google.gson.annotations.SerializedName

enum class PhoneSystem {
    @SerializedName("Android")
    ANDROID,
    @SerializedName("iOS")
    IOS
}
