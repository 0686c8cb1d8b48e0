/*
 * Describes company invoice details stored in Realm, keyed by a random UUID unless an id is given.
 * isFulfilled is computed from the fields and has no backing field, so it is not persisted.
 */
package pl.zennolia.android.persistence.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import java.util.UUID
import pl.zennolia.android.util.isTrue

@RealmClass
open class InvoiceDetailsEntity constructor(
        @PrimaryKey var id: String = UUID.randomUUID().toString(),
        var buildingNumber: String? = null,
        var city: String? = null,
        var companyName: String? = null,
        var flatNumber: String? = null,
        var isHidden: Boolean? = null,
        var nip: String? = null,
        var postCode: String? = null,
        var street: String? = null
) : RealmObject() {

    /**
     * Checks company name, nip, building number, street, city and post code for null or blank
     * values. flatNumber and isHidden take no part, so details without a flat number can still
     * count as fulfilled.
     */
    val isFulfilled: Boolean
        get() = !listOf(
                companyName,
                nip,
                buildingNumber,
                street,
                city,
                postCode
        ).any { it.isNullOrBlank() }.isTrue

    companion object {
        const val REALM_OBJECT_SCHEMA = "InvoiceDetailsEntity"

        const val FIELD_NAME_BUILDING_NUMBER = "buildingNumber"
        const val FIELD_NAME_CITY = "city"
        const val FIELD_NAME_COMPANY_NAME = "companyName"
        const val FIELD_NAME_FLAT_NUMBER = "flatNumber"
        const val FIELD_NAME_ID = "id"
        const val FIELD_NAME_IS_HIDDEN = "isHidden"
        const val FIELD_NAME_NIP = "nip"
        const val FIELD_NAME_POST_CODE = "postCode"
        const val FIELD_NAME_STREET = "street"
    }
}
