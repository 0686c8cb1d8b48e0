/*
 * Holds the checkout summary state, a running sum plus the chosen delivery, payment, slot, coupon,
 * invoice and packing details, as a list item. Every copyResumeProduct overload builds a new
 * instance through the data class copy, replacing one field, or packing and sum together, and
 * keeping the rest. The copy is shallow, so nested models are shared between old and new
 * instances. Because most overloads take distinct nullable types, a bare null argument matches
 * several of them, so callers must pass a typed value.
 */
package pl.zennolia.android.ui.model

import pl.zennolia.android.service.model.DeliveryCostModel
import pl.zennolia.android.service.model.PackingMethodModel
import pl.zennolia.android.service.model.SelectedSlotModel
import pl.zennolia.android.service.model.ShoppingCartCouponModel
import pl.zennolia.android.ui.payment.SelectedDeliveryType
import pl.zennolia.android.ui.payment.SelectedPaymentType

data class ResumeProduct(
    var sum: Double,
    var deliveryCostModel: DeliveryCostModel? = null,
    var isAcceptedTerms: Boolean = true,
    var isFreezed: Boolean = false,
    var couponModel: ShoppingCartCouponModel? = null,
    var selectedSlotModel: SelectedSlotModel? = null,
    var selectedPaymentType: SelectedPaymentType? = null,
    var selectedDeliveryType: SelectedDeliveryType? = null,
    var paymentStatusModel: PaymentStatusModel? = null,
    var hasStoreOnlinePayment: Boolean? = null,
    var invoiceDetailsModel: InvoiceDetailsModel? = null,
    var packingMethodModel: PackingMethodModel? = null
) : ListItem {

    /**
     * True when paymentStatusModel is null or both of its checked fields are null: a model with
     * only paymentStatus set yields a one-element list and so returns false.
     */
    fun isPaymentStatusNullOrNullValues() =
        listOfNotNull(paymentStatusModel?.orderStatusDetails, paymentStatusModel?.paymentStatus).isEmpty()

    fun copyResumeProduct(newInvoiceDetailsModel: InvoiceDetailsModel?): ResumeProduct {
        return copy(
            invoiceDetailsModel = newInvoiceDetailsModel
        )
    }

    fun copyResumeProduct(newPaymentStatusModel: PaymentStatusModel?): ResumeProduct {
        return copy(
            paymentStatusModel = newPaymentStatusModel
        )
    }

    fun copyResumeProduct(newSelectedSlotModel: SelectedSlotModel?): ResumeProduct {
        return copy(
            selectedSlotModel = newSelectedSlotModel
        )
    }

    fun copyResumeProduct(newCouponModel: ShoppingCartCouponModel?): ResumeProduct {
        return copy(
            couponModel = newCouponModel
        )
    }

    fun copyResumeProduct(newSelectedPaymentType: SelectedPaymentType?): ResumeProduct {
        return copy(
            selectedPaymentType = newSelectedPaymentType
        )
    }

    /**
     * Takes a non-null Boolean, so this overload can set hasStoreOnlinePayment to true or false
     * but never clear it back to null.
     */
    fun copyResumeProduct(isOnlinePayment: Boolean): ResumeProduct {
        return copy(
            hasStoreOnlinePayment = isOnlinePayment
        )
    }

    fun copyResumeProduct(newDeliveryCost: DeliveryCostModel?): ResumeProduct {
        return copy(
            deliveryCostModel = newDeliveryCost
        )
    }

    fun copyResumeProduct(newSelectedDeliveryType: SelectedDeliveryType?): ResumeProduct {
        return copy(
            selectedDeliveryType = newSelectedDeliveryType
        )
    }

    /**
     * Sum and packing method change together here, so a new packing choice and its recalculated
     * total arrive in one instance.
     */
    fun copyResumeProduct(
        newPackingMethodModel: PackingMethodModel?,
        newSum: Double
    ): ResumeProduct {
        return copy(
            sum = newSum,
            packingMethodModel = newPackingMethodModel
        )
    }
}
