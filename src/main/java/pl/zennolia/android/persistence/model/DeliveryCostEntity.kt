/*
 * Describes a delivery cost result stored in Realm, with a random-UUID primary key by default.
 * Every other field is nullable, so an unset cost, weight or message flag stays distinct from zero
 * or false.
 */
package pl.zennolia.android.persistence.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import java.util.UUID

@RealmClass
open class DeliveryCostEntity constructor(
    @PrimaryKey var id: String = UUID.randomUUID().toString(),
    var cost: Double? = null,
    var errorMessage: String? = null,
    var showMessage: Boolean? = null,
    var weight: Double? = null
) : RealmObject() {

    companion object {
        const val REALM_OBJECT_SCHEMA = "DeliveryCostEntity"

        const val FIELD_COST = "cost"
        const val FIELD_ERROR_MESSAGE = "errorMessage"
        const val FIELD_ID = "id"
        const val FIELD_SHOW_MESSAGE = "showMessage"
        const val FIELD_WEIGHT = "weight"
    }
}
