/*
 * Converts notifications between the stored entity and the UI model; entity-to-model copies
 * fields, model-to-entity fills in defaults.
 */
package pl.zennolia.android.mapper

import java.util.Date

import pl.zennolia.android.persistence.model.NotificationEntity
import pl.zennolia.android.ui.model.NotificationModel
import pl.zennolia.android.util.isTrue

fun NotificationEntity.toNotificationModel() = NotificationModel(
    id = id,
    title = title,
    body = body,
    image = image,
    action = action,
    date = date,
    userEmail = userEmail,
    global = global
)


/**
 * A null id becomes 0 and a null date becomes the time of mapping, so an undated model is stamped
 * now; null strings become empty.
 */
fun NotificationModel.toNotificationEntity() = NotificationEntity(
    id = id ?: 0,
    title = title.orEmpty(),
    body = body.orEmpty(),
    image = image.orEmpty(),
    action = action.orEmpty(),
    date = date ?: Date(),
    userEmail = userEmail.orEmpty(),
    global = global.isTrue(),
)
