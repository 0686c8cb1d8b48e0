/*
 * Stores one chosen slot (date, hours and slot number) as a Realm object. Each new instance gets a
 * fresh random UUID as its primary key unless an id is passed in.
 */
package pl.zennolia.android.persistence.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import java.util.UUID

@RealmClass
open class SelectedSlotEntity(
    @PrimaryKey var id: String = UUID.randomUUID().toString(),
    var date:String? = null,
    var hours:String? = null,
    var slotId:Int? = null
) : RealmObject() {
    /**
     * Each constant equals its property's name, so string field names in Realm queries stay valid
     * only while both are renamed together.
     */
    companion object {
        const val REALM_OBJECT_SCHEMA = "SelectedSlotEntity"
        const val FIELD_NAME_DATE = "date"
        const val FIELD_NAME_HOURS = "hours"
        const val FIELD_NAME_ID = "id"
        const val FIELD_NAME_SLOT_ID = "slotId"
    }
}
