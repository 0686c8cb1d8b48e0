/*
 * ObjectBox entity for one stored notification; an id of 0 makes ObjectBox assign a new id on put.
 */
package pl.zennolia.android.persistence.model

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
data class LocalNotification(
    @Id var id: Long = 0,
    val action: String = "",
    val body: String = "",
    val date: String = "",
    val image: String = "",
    val title: String = ""
)
