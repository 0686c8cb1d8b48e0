/*
 * Holds a cart coupon as a Realm object keyed by id, with id and info both defaulting to empty
 * strings.
 */
package pl.zennolia.android.persistence.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class ShoppingCartCouponEntity(
    @PrimaryKey
    var id: String = "",
    var info: String = "",
) : RealmObject() {

    /**
     * Constant values must match the property names exactly.
     */
    companion object {
        const val REALM_OBJECT_SCHEMA = "ShoppingCartCouponEntity"
        const val FIELD_NAME_ID = "id"
        const val FIELD_NAME_INFO = "info"
    }
}
