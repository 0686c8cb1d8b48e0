/*
 * Stores one price entry as a Realm object: amount, price and text, all nullable strings. It is
 * keyed by a random UUID unless an id is passed.
 */
package pl.zennolia.android.persistence.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import java.util.UUID

@RealmClass
open class PriceLogicCcEntity(
    @PrimaryKey var id: String = UUID.randomUUID().toString(),
    var amount: String? = null,
    var price: String? = null,
    var text: String? = null
        ) : RealmObject() {

    /**
     * Each constant's value must match its property name exactly.
     */
    companion object {
        const val REALM_OBJECT_SCHEMA = "PriceLogicCcEntity"
        const val FIELD_NAME_ID = "id"
        const val FIELD_NAME_AMOUNT = "amount"
        const val FIELD_NAME_TEXT = "text"
        const val FIELD_NAME_PRICE = "price"
    }
}
