/*
 * Converts the persisted shopping cart entity graph into service and UI models and back again. The
 * graph covers the cart, coupon, selected slot, packing method, delivery cost and invoice details.
 * Going from entity to model, stored status and type strings become typed values through their
 * fromString functions. Going from model to entity, they are written back as their status or value
 * strings. Products pass through toProduct on both sides before the product-specific conversion.
 * The file also builds an availability request from a cart and maps a payment status response.
 */
package pl.zennolia.android.mapper

import io.realm.RealmList
import pl.zennolia.android.persistence.model.DeliveryCostEntity
import pl.zennolia.android.persistence.model.InvoiceDetailsEntity
import pl.zennolia.android.persistence.model.PackingMethodEntity
import pl.zennolia.android.persistence.model.SelectedSlotEntity
import pl.zennolia.android.persistence.model.ShoppingCartCouponEntity
import pl.zennolia.android.persistence.model.ShoppingCartEntity
import pl.zennolia.android.service.model.DeliveryCostModel
import pl.zennolia.android.service.model.OrderStatus
import pl.zennolia.android.service.model.PackingMethodModel
import pl.zennolia.android.service.model.PaymentStatus
import pl.zennolia.android.service.model.PaymentStatusResponse
import pl.zennolia.android.service.model.ProductsAvailabilityRequest
import pl.zennolia.android.service.model.SelectedSlotModel
import pl.zennolia.android.service.model.ShoppingCartCouponModel
import pl.zennolia.android.service.model.ShoppingCartModel
import pl.zennolia.android.ui.model.InvoiceDetailsModel
import pl.zennolia.android.ui.model.PaymentStatusModel
import pl.zennolia.android.ui.payment.SelectedDeliveryType
import pl.zennolia.android.ui.payment.SelectedPaymentType

/**
 * A null store becomes -1 and null products become an empty list, so the model never holds null
 * for these. A null coupon, slot, packing method or delivery cost stays null. A payment status
 * model is always created, whatever the stored status string is.
 */
fun ShoppingCartEntity.toShoppingCartModel(): ShoppingCartModel {
    return ShoppingCartModel(
        id = id,
        store = store ?: -1,
        products = products?.map { it.toProduct().toProductModel() } ?: emptyList(),
        orderStatus = OrderStatus.fromString(orderStatus),
        orderId = orderId,
        couponModel = coupon?.toShoppingCartCouponModel(),
        selectedSlotModel = selectedSlot?.toSelectedSlotModel(),
        selectedPaymentType = SelectedPaymentType.fromString(selectedPaymentType),
        selectedDeliveryType = SelectedDeliveryType.fromString(selectedDeliveryType),
        paymentId = paymentId,
        paymentUrl = paymentUrl,
        paymentStatusModel = PaymentStatusModel(PaymentStatus.fromString(paymentStatus)),
        hasStoreOnlinePayment = hasStoreOnlinePayment,
        packingMethodModel = packingMethod?.toPackingMethodModel(),
        deliveryCostModel = deliveryCost?.toDeliveryCostModel()
    )
}

/**
 * Products are rebuilt into a new RealmList from the mapped entities. Typed status and type fields
 * are stored as their string values, and a null payment type, delivery type or payment status
 * model is saved as null.
 */
fun ShoppingCartModel.toShoppingCartEntity(): ShoppingCartEntity {
    return ShoppingCartEntity(
        id = id,
        store = store,
        products = RealmList(*products.map { it.toProduct().toProductEntity() }.toTypedArray()),
        orderStatus = orderStatus.status,
        orderId = orderId,
        coupon = couponModel?.toShoppingCartCouponEntity(),
        selectedSlot = selectedSlotModel?.toSelectedSlotEntity(),
        selectedPaymentType = selectedPaymentType?.value,
        selectedDeliveryType = selectedDeliveryType?.value,
        paymentId = paymentId,
        paymentUrl = paymentUrl,
        paymentStatus = paymentStatusModel?.paymentStatus?.value,
        hasStoreOnlinePayment = hasStoreOnlinePayment,
        packingMethod = packingMethodModel?.toPackingMethodEntity(),
        deliveryCost = deliveryCostModel?.toDeliveryCostEntity()
    )
}

/**
 * A null list gives null, not an empty list. Null elements are dropped, so the result can be
 * shorter than the input: for example, [a, null, b] gives two models.
 */
fun List<ShoppingCartEntity?>?.toShoppingCartModelList(): List<ShoppingCartModel>? {
    return this?.mapNotNull { entity -> entity?.toShoppingCartModel() }
}

/**
 * Same null handling as the entity-to-model list: a null list stays null and null models are
 * skipped.
 */
fun List<ShoppingCartModel?>?.toShoppingCartEntityList(): List<ShoppingCartEntity>? {
    return this?.mapNotNull { model -> model?.toShoppingCartEntity() }
}

fun ShoppingCartModel.toProductsAvailabilityRequest(): ProductsAvailabilityRequest {
    // getProductAvailabilityStringIds turns the cart products into string ids, which are paired
    // with the cart's store id.
    val productAvailabilityStringIds = getProductAvailabilityStringIds(products)
    return ProductsAvailabilityRequest(store, productAvailabilityStringIds)
}

fun ShoppingCartCouponEntity.toShoppingCartCouponModel(): ShoppingCartCouponModel {
    return ShoppingCartCouponModel(
        id = id,
        info = info
    )
}

fun ShoppingCartCouponModel.toShoppingCartCouponEntity(): ShoppingCartCouponEntity {
    return ShoppingCartCouponEntity(
        id = id ?: "",
        info = info ?: ""
    )
}

fun SelectedSlotEntity.toSelectedSlotModel(): SelectedSlotModel {
    return SelectedSlotModel(
        date = date,
        hours = hours,
        slotId = slotId
    )
}

fun SelectedSlotModel.toSelectedSlotEntity(): SelectedSlotEntity {
    return SelectedSlotEntity(
        date = date,
        hours = hours,
        slotId = slotId
    )
}

fun PaymentStatusResponse.toPaymentStatusModel(): PaymentStatusModel {
    // The response status becomes the payment status, and the response's order field fills the
    // order status details.
    return PaymentStatusModel(
        paymentStatus = status,
        orderStatusDetails = order
    )
}

/**
 * The entity's id is carried into the model, but the reverse mapping passes no id.
 */
fun InvoiceDetailsEntity.toInvoiceDetailsModel(): InvoiceDetailsModel {
    return InvoiceDetailsModel(
        id = id,
        companyName = companyName,
        nip = nip,
        buildingNumber = buildingNumber,
        flatNumber = flatNumber,
        street = street,
        city = city,
        postCode = postCode,
        // Details that are not fulfilled are always hidden
        isHidden = if (isFulfilled) isHidden else true
    )
}

fun InvoiceDetailsModel.toInvoiceDetailsEntity(): InvoiceDetailsEntity {
    // No id is passed, so the new entity takes its constructor's default id rather than the
    // model's id.
    return InvoiceDetailsEntity(
        buildingNumber = buildingNumber,
        city = city,
        companyName = companyName,
        flatNumber = flatNumber,
        isHidden = isHidden,
        nip = nip,
        postCode = postCode,
        street = street
    )
}

fun PackingMethodEntity.toPackingMethodModel(): PackingMethodModel {
    // The entity fields modelId and modelName map to the model's id and name, and the reverse
    // mapping below swaps them back.
    return PackingMethodModel(
        id = modelId,
        name = modelName,
        price = price,
        selectedQuantity = selectedQuantity,
        quantity = quantity
    )
}

fun PackingMethodModel.toPackingMethodEntity(): PackingMethodEntity {
    return PackingMethodEntity(
        modelId = id,
        modelName = name,
        price = price,
        selectedQuantity = selectedQuantity,
        quantity = quantity
    )
}

fun DeliveryCostEntity.toDeliveryCostModel(): DeliveryCostModel {
    return DeliveryCostModel(
        id = id,
        cost = cost,
        errorMessage = errorMessage,
        showMessage = showMessage,
        weight = weight
    )
}

fun DeliveryCostModel.toDeliveryCostEntity(): DeliveryCostEntity {
    // As with invoice details, the model's id is not copied, so the entity gets its default id.
    return DeliveryCostEntity(
        cost = cost,
        errorMessage = errorMessage,
        showMessage = showMessage,
        weight = weight
    )
}
