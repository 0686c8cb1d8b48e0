/*
 * Stores one packing option as a Realm object with nullable model, price and quantity fields. The
 * companion holds field-name strings for queries.
 */
package pl.zennolia.android.persistence.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import java.util.UUID

/**
 * The id default draws a fresh random UUID on each construction, so objects built without an
 * explicit id get distinct primary keys in practice.
 */
@RealmClass
open class PackingMethodEntity(
    @PrimaryKey var id: String = UUID.randomUUID().toString(),
    var modelId: Long? = null,
    var modelName: String? = null,
    var price: String? = null,
    var quantity: Int? = null,
    var selectedQuantity: Int? = null
        ) : RealmObject() {

    companion object {
        const val REALM_OBJECT_SCHEMA = "PackingMethodEntity"
        const val FIELD_NAME_ID = "id"
        const val FIELD_MODEL_ID = "modelId"
        const val FIELD_MODEL_NAME = "modelName"
        const val FIELD_PRICE = "price"
        const val FIELD_QUANTITY = "quantity"
        const val FIELD_SELECTED_QUANTITY = "selectedQuantity"
    }
}
