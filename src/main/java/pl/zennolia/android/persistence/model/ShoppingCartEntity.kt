/*
 * Persists a shopping cart as a single Realm object. It links the coupon, delivery cost, packing
 * method, selected slot and product list as nested Realm objects, and keeps order, payment and
 * store values as plain fields. Every field except the primary key is nullable, so a cart can be
 * stored before any order or payment data exists.
 */
package pl.zennolia.android.persistence.model

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

/**
 * Realm requires an open class with a no-argument constructor, which Kotlin generates here because
 * every parameter has a default value.
 */
@RealmClass
open class ShoppingCartEntity(
    @PrimaryKey
    var id: String = "",
    var coupon: ShoppingCartCouponEntity? = null,
    var deliveryCost: DeliveryCostEntity? = null,
    var hasStoreOnlinePayment: Boolean? = null,
    var orderId: Long? = null,
    var orderStatus: String? = null,
    var packingMethod: PackingMethodEntity? = null,
    var paymentId: String? = null,
    var paymentStatus: String? = null,
    var paymentUrl: String? = null,
    var products: RealmList<ProductEntity>? = null,
    var selectedDeliveryType: String? = null,
    var selectedPaymentType: String? = null,
    var selectedSlot: SelectedSlotEntity? = null,
    var store: Int? = null,
) : RealmObject() {

    /**
     * The constants repeat the property names for string-based Realm field lookups.
     * FIELD_DELIVERY_COST also maps to the deliveryCost property, even though it lacks the NAME_
     * part of the other constants' names.
     */
    companion object {
        const val REALM_OBJECT_SCHEMA = "ShoppingCartEntity"
        const val FIELD_DELIVERY_COST = "deliveryCost"
        const val FIELD_NAME_COUPON = "coupon"
        const val FIELD_NAME_HAS_STORE_ONLINE_PAYMENT = "hasStoreOnlinePayment"
        const val FIELD_NAME_ID = "id"
        const val FIELD_NAME_ORDER_ID = "orderId"
        const val FIELD_NAME_ORDER_STATUS = "orderStatus"
        const val FIELD_NAME_PACKING_METHOD = "packingMethod"
        const val FIELD_NAME_PAYMENT_ID = "paymentId"
        const val FIELD_NAME_PAYMENT_STATUS = "paymentStatus"
        const val FIELD_NAME_PAYMENT_URL = "paymentUrl"
        const val FIELD_NAME_PRODUCTS = "products"
        const val FIELD_NAME_SELECTED_DELIVERY_TYPE = "selectedDeliveryType"
        const val FIELD_NAME_SELECTED_PAYMENT_TYPE = "selectedPaymentType"
        const val FIELD_NAME_SELECTED_SLOT = "selectedSlot"
        const val FIELD_NAME_STORE = "store"
    }

}
