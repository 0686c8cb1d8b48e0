/*
 * Converts a delivery address between the persistence entity and the UI model, field by field, in
 * both directions.
 */
package pl.zennolia.android.mapper

import pl.zennolia.android.persistence.model.DeliveryAddressEntity
import pl.zennolia.android.ui.model.DeliveryAddressModel
import pl.zennolia.android.util.isTrue

fun DeliveryAddressEntity.toDeliveryAddressModel() = DeliveryAddressModel(
    apartmentNumber = apartmentNumber,
    city = city,
    clientLat = clientLat,
    clientLng = clientLng,
    deliveryAvailable = deliveryAvailable,
    houseNumber = houseNumber,
    street = street,
    streetId = streetId
)

/**
 * Nullable model strings become empty strings and deliveryAvailable is reduced to a plain boolean
 * by isTrue, so a round trip turns a null street into an empty one.
 */
fun DeliveryAddressModel.toDeliveryAddressEntity() = DeliveryAddressEntity(
    apartmentNumber = apartmentNumber.orEmpty(),
    city = city.orEmpty(),
    clientLat = clientLat.orEmpty(),
    clientLng = clientLng.orEmpty(),
    deliveryAvailable = deliveryAvailable.isTrue(),
    houseNumber = houseNumber.orEmpty(),
    street = street.orEmpty(),
    streetId = streetId.orEmpty()
)
