/*
 * Holds one stored notification as a Realm object. The companion repeats each property name as a
 * string constant for field-based queries, so renaming a property means renaming its constant too.
 */
package pl.zennolia.android.persistence.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import java.util.Date

/**
 * Every parameter has a default, which gives Realm the no-arg constructor it needs. The id
 * defaults to 0, so callers must assign distinct ids before storing more than one notification.
 */
@RealmClass
open class NotificationEntity(@PrimaryKey var id: Int = 0,
                              var action: String = "",
                              var body: String = "",
                              var date: Date = Date(),
                              var global: Boolean = false,
                              var image: String = "",
                              var title: String = "",
                              var userEmail: String = "") : RealmObject() {

    companion object {
        const val REALM_OBJECT_SCHEMA = "NotificationEntity"
        const val FIELD_NAME_ID = "id"
        const val FIELD_NAME_ACTION = "action"
        const val FIELD_NAME_BODY = "body"
        const val FIELD_NAME_DATE = "date"
        const val FIELD_NAME_GLOBAL = "global"
        const val FIELD_NAME_IMAGE = "image"
        const val FIELD_NAME_TITLE = "title"
        const val FIELD_NAME_USER_EMAIL = "userEmail"
    }
}
