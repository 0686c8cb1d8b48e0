/*
 * An HTTP request that can go into a Parcel. writeToParcel writes the url, the method name, the
 * body, the content type, the header count and then each key and value. The private constructor
 * reads them back in that same order.
 */
package com.jalvito.mcommerce.core.http

import android.os.Parcel
import android.os.Parcelable
import java.net.URL

data class Request(
    val url: URL,
    val method: HttpMethod,
    val body: String? = null,
    val contentType: String? = null,
    val headers: Map<String, String> = emptyMap()
) : Parcelable {
    @Suppress("UNCHECKED_CAST")
    private constructor(parcel: Parcel) : this(
        url = parcel.readSerializable() as URL,
        method = HttpMethod.valueOf(parcel.readString()!!),
        body = parcel.readString(),
        contentType = parcel.readString(),
        headers = buildMap<String?, String?> {
            // Reads one key and one value for each counted pair; the unchecked cast rests on
            // writeToParcel having written only non-null strings.
            repeat(parcel.readInt()) { put(parcel.readString(), parcel.readString()) }
        } as Map<String, String>
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(url)
        parcel.writeString(method.name)
        parcel.writeString(body)
        parcel.writeString(contentType)
        // The count goes first so the reading side knows how many pairs follow.
        parcel.writeInt(headers.size)
        headers.forEach {
            parcel.writeString(it.key)
            parcel.writeString(it.value)
        }
    }

    /**
     * Named CREATOR because Parcelable classes must expose a static field with that name.
     */
    companion object CREATOR : Parcelable.Creator<Request> {
        override fun createFromParcel(parcel: Parcel) = Request(parcel)

        override fun newArray(size: Int): Array<Request?> = arrayOfNulls(size)
    }
}
