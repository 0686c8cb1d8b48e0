/*
 * Describes a delivery address stored in Realm. The id defaults to a random UUID, so each new
 * instance gets its own primary key unless one is given. The coordinates are kept as nullable
 * strings. The companion constants hold the schema and field names as strings, which must match
 * the property names exactly.
 */
package pl.zennolia.android.persistence.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import java.util.UUID

@RealmClass
open class DeliveryAddressEntity constructor(
    @PrimaryKey var id: String = UUID.randomUUID().toString(),
    var apartmentNumber: String? = null,
    var city: String? = null,
    var clientLat: String? = null,
    var clientLng: String? = null,
    var deliveryAvailable: Boolean = false,
    var houseNumber: String? = null,
    var street: String? = null,
    var streetId: String? = null

) : RealmObject() {

    /**
     * Renaming a property without updating its constant here breaks any lookup that uses that
     * string.
     */
    companion object {
        const val REALM_OBJECT_SCHEMA = "DeliveryAddressEntity"

        const val FIELD_NAME_ID = "id"
        const val FIELD_NAME_APARTMENT_NUMBER = "apartmentNumber"
        const val FIELD_NAME_CITY = "city"
        const val FIELD_NAME_CLIENT_LAT = "clientLat"
        const val FIELD_NAME_CLIENT_LNG = "clientLng"
        const val FIELD_NAME_DELIVERY_AVAILABLE = "deliveryAvailable"
        const val FIELD_NAME_HOUSE_NUMBER = "houseNumber"
        const val FIELD_NAME_STREET = "street"
        const val FIELD_NAME_STREET_ID = "streetId"

    }
}
