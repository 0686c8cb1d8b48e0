/*
 * Holds a delivery address that can be passed through a Parcel, with an id that defaults to a
 * random UUID string. Updates go through setDeliveryAddress, which returns a copy instead of
 * changing this instance, and address builds a single display line from the parts.
 */
package pl.zennolia.android.ui.model

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize
import pl.zennolia.android.util.takeIfNotBlank

@Parcelize
data class DeliveryAddressModel(
    var apartmentNumber: String? = null,
    var city: String? = null,
    var clientLat: String? = null,
    var clientLng: String? = null,
    var deliveryAvailable: Boolean = false,
    var houseNumber: String? = null,
    var id: String = UUID.randomUUID().toString(),
    var street: String? = null,
    var streetId: String? = null,
) : Parcelable {
    /**
     * The id is not passed to copy, so the result keeps this instance's id. The first six
     * arguments are matched by position to the constructor, so street and streetId are named to
     * skip over id.
     */
    fun setDeliveryAddress(
        apartmentNumber: String?,
        city: String?,
        clientLat: String?,
        clientLng: String?,
        deliveryAvailable: Boolean,
        houseNumber: String?,
        street: String?,
        streetId: String?,
    ): DeliveryAddressModel = copy(
        apartmentNumber,
        city,
        clientLat,
        clientLng,
        deliveryAvailable,
        houseNumber,
        street = street,
        streetId = streetId
    )

    // Formats as "street house/apartment, city", skipping blank parts
    val address: String get() {
        // Street "Main", house "5", apartment "2" and city "Town" give "Main " + "5/2" + ", Town".
        // With only the city set, the house/apartment join is "" rather than null, so the result
        // is ", Town".
        return arrayOf(
            street?.takeIfNotBlank()?.plus(" "),
            arrayOf(houseNumber?.takeIfNotBlank(), apartmentNumber?.takeIfNotBlank())
                .filterNotNull()
                .joinToString("/"),
            city?.takeIfNotBlank()?.let { ", $it" }
        )
            .filterNotNull()
            .joinToString("")
    }
}
