/*
 * Backs a RecyclerView list of shopping-cart rows: product items followed by one ResumeProduct
 * row, each drawn by its own adapter delegate. set and clearState rebuild the whole list and
 * append a newly built ResumeProduct. remove, updateResume, updateUI, freeze and the single-field
 * update methods then find that row by equality, swap in a new instance and notify only its
 * position. Whenever a whole ResumeProduct is built, its sum is recalculated from the products'
 * ccPriceValue plus the packing price. Error states passed to updateUI are kept and reapplied on
 * the next set.
 */
package pl.zennolia.android.ui.adapter.shoppingcart

import androidx.recyclerview.widget.RecyclerView.NO_POSITION
import com.hannesdorfmann.adapterdelegates4.AbsDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import pl.zennolia.android.service.model.DeliveryCostModel
import pl.zennolia.android.service.model.PackingMethodModel
import pl.zennolia.android.service.model.SelectedSlotModel
import pl.zennolia.android.service.model.ShoppingCartCouponModel
import pl.zennolia.android.ui.model.ErrorType
import pl.zennolia.android.ui.model.InvoiceDetailsModel
import pl.zennolia.android.ui.model.ListItem
import pl.zennolia.android.ui.model.PaymentStatusModel
import pl.zennolia.android.ui.model.ProductModel
import pl.zennolia.android.ui.model.ResumeProduct
import pl.zennolia.android.ui.payment.SelectedDeliveryType
import pl.zennolia.android.ui.payment.SelectedPaymentType
import pl.zennolia.android.util.isTrue
import pl.zennolia.android.util.takeIfNonNegative

/**
 * Each lambda is passed unchanged to the product delegate, and listener goes only to the
 * ResumeProduct delegate. No rows exist until set or clearState fills items.
 */
class ShoppingCartAdapter(
    listener: ShoppingCartResumeAdapterDelegate.Listener,
    onProductClicked: (ProductModel) -> Unit,
    onDeleteClicked: (ProductModel) -> Unit,
    onChangeProductQuantityClicked: (ProductModel) -> Unit,
    onChangedSubstitute: (ProductModel) -> Unit,
    onChangedSlices: (ProductModel) -> Unit,
    onCommentClick: (ProductModel) -> Unit,
    onChangedMill: (ProductModel) -> Unit
) : AbsDelegationAdapter<MutableList<ListItem>>() {

    init {
        // items must be non-null before the RecyclerView asks for getItemCount, so it starts as an
        // empty ArrayList. While it is empty, getResume returns null and every ResumeProduct
        // update below returns without doing anything.
        items = arrayListOf()
        // Two row kinds are registered, each with its own delegate: ProductModel rows and the
        // ResumeProduct row.
        delegatesManager.run {
            addDelegate(
                ShoppingCartProductAdapterDelegate(
                    onProductClicked = onProductClicked,
                    onDeleteClicked = onDeleteClicked,
                    onChangeProductQuantityClicked = onChangeProductQuantityClicked,
                    onChangedSubstitute = onChangedSubstitute,
                    onChangedSlices = onChangedSlices,
                    onCommentClick = onCommentClick,
                    onChangedMill = onChangedMill
                ) as AdapterDelegate<MutableList<ListItem>>
            )
            // The delegates read the items as List; both are the same java.util.List at run time.
            addDelegate(ShoppingCartResumeAdapterDelegate(listener) as AdapterDelegate<MutableList<ListItem>>)
        }
    }

    /**
     * Holds the last error list given to updateUI, so set can apply those errors again to the
     * products of a newly loaded list.
     */
    private var productsError: List<ProductModel> = listOf()

    /**
     * Counts only ProductModel items, so after clearState this is true even though getItemCount is
     * 1 because of the ResumeProduct row.
     */
    fun isCartEmpty(): Boolean = getProducts().isEmpty()

    private fun getProducts(): List<ProductModel> = items.filterIsInstance<ProductModel>()

    /**
     * Returns the first ResumeProduct in items, or null when the list has none, which is how every
     * ResumeProduct update detects that no list has been set.
     */
    private fun getResume(): ResumeProduct? = items.firstOrNull { it is ResumeProduct } as? ResumeProduct

    /**
     * Includes the ResumeProduct row, so a cart with three products reports 4.
     */
    override fun getItemCount(): Int = items.size

    /**
     * Replaces the whole list, appends a new ResumeProduct, notifies a full redraw, and then
     * reapplies the stored product errors.
     */
    fun set(
        products: MutableList<ListItem>,
        shoppingCartCouponModel: ShoppingCartCouponModel?,
        selectedSlotModel: SelectedSlotModel?,
        selectedPaymentType: SelectedPaymentType?,
        selectedDeliveryType: SelectedDeliveryType?,
        paymentStatusModel: PaymentStatusModel? = null,
        hasStoreOnlinePayment: Boolean? = null,
        invoiceDetailsModel: InvoiceDetailsModel? = null,
        packingMethodModel: PackingMethodModel?,
        deliveryCostModel: DeliveryCostModel? = null,
    ) {
        // The caller's list object itself becomes items, so the ResumeProduct appended next and
        // all later edits happen in that same list.
        items = products
        // createResume runs after items is replaced, so isAcceptedTerms comes from a ResumeProduct
        // inside products, and it is false when products holds none.
        items.add(
            createResume(
                shoppingCartCouponModel,
                selectedSlotModel,
                selectedPaymentType,
                selectedDeliveryType,
                paymentStatusModel,
                hasStoreOnlinePayment,
                invoiceDetailsModel,
                packingMethodModel,
                deliveryCostModel
            )
        )
        // This builds the ResumeProduct again through the coupon overload of copyResumeProduct,
        // with the same coupon just used in createResume.
        updateCoupon(shoppingCartCouponModel)
        notifyDataSetChanged()
        // This reapplies productsError to the new list. Products whose id no longer appears are
        // skipped.
        updateUI(
            productsError,
            shoppingCartCouponModel,
            selectedSlotModel,
            selectedPaymentType,
            selectedDeliveryType,
            paymentStatusModel,
            hasStoreOnlinePayment,
            invoiceDetailsModel,
            packingMethodModel,
            deliveryCostModel
        )

    }

    /**
     * Applies per-product errors and stores them in productsError. If any error is a PRICE error,
     * it also rebuilds the ResumeProduct so its sum reflects the current products.
     */
    fun updateUI(
        products: List<ProductModel>,
        shoppingCartCouponModel: ShoppingCartCouponModel?,
        selectedSlotModel: SelectedSlotModel?,
        selectedPaymentType: SelectedPaymentType?,
        selectedDeliveryType: SelectedDeliveryType?,
        paymentStatusModel: PaymentStatusModel?,
        isOnlinePaymentAvailable: Boolean?,
        invoiceDetailsModel: InvoiceDetailsModel?,
        packingMethodModel: PackingMethodModel?,
        deliveryCostModel: DeliveryCostModel?,

    ) {
        this.productsError = products
        var updateResume = false
        products.forEach { productWithError ->
            val currentProductItem = this.getProducts().find { it.id == productWithError.id } ?: return@forEach
            // indexOf compares by equality, so the product found by id is then located by its
            // position for the notification.
            val index = items.indexOf(currentProductItem).takeIf { it != -1 } ?: return@forEach
            currentProductItem.apply {
                // The product's errorType is overwritten even when the incoming one is null, which
                // clears a previous error.
                errorType = productWithError.errorType
                // For a PRICE error with thresholdValue 12.5, pricePromotional becomes "12.5". A
                // null threshold sets it to null.
                if (productWithError.errorType?.errorType == ErrorType.PRICE) {
                    pricePromotional = productWithError.errorType?.thresholdValue?.toString()
                    updateResume = true
                }
            }
            items[index] = currentProductItem
            notifyItemChanged(index)
        }
        // The ResumeProduct is rebuilt once after the loop, not once per product, and only when a
        // PRICE error was seen.
        if (updateResume) {
            updateResume(
                shoppingCartCouponModel,
                selectedSlotModel,
                selectedPaymentType,
                selectedDeliveryType,
                paymentStatusModel,
                isOnlinePaymentAvailable,
                invoiceDetailsModel,
                packingMethodModel,
                deliveryCostModel,
            )
        }
    }

    /**
     * Leaves the list with only a new ResumeProduct, for example after the cart is emptied.
     */
    fun clearState(
        shoppingCartCouponModel: ShoppingCartCouponModel?,
        selectedSlotModel: SelectedSlotModel?,
        selectedPaymentType: SelectedPaymentType?,
        selectedDeliveryType: SelectedDeliveryType?,
        paymentStatusModel: PaymentStatusModel?,
        hasStoreOnlinePayment: Boolean?,
        invoiceDetailsModel: InvoiceDetailsModel?,
        packingMethodModel: PackingMethodModel?,
        deliveryCostModel: DeliveryCostModel?,
    ) {
        // items is cleared before createResume runs. As a result, isAcceptedTerms becomes false,
        // and the sum is only the packing price: 2.0 for totalPriceValue 2.0, or 0.0 with no
        // packing method.
        items.clear()
        items.add(
            createResume(
                shoppingCartCouponModel,
                selectedSlotModel,
                selectedPaymentType,
                selectedDeliveryType,
                paymentStatusModel,
                hasStoreOnlinePayment,
                invoiceDetailsModel,
                packingMethodModel,
                deliveryCostModel
            )
        )
        notifyDataSetChanged()
    }

    /**
     * Removes one product row and rebuilds the ResumeProduct so its sum drops by that product's
     * price. A product not found by equality changes nothing.
     */
    fun remove(
        product: ProductModel,
        shoppingCartCouponModel: ShoppingCartCouponModel?,
        selectedSlotModel: SelectedSlotModel?,
        selectedPaymentType: SelectedPaymentType?,
        selectedDeliveryType: SelectedDeliveryType?,
        paymentStatusModel: PaymentStatusModel?,
        hasStoreOnlinePayment: Boolean?,
        invoiceDetailsModel: InvoiceDetailsModel?,
        packingMethodModel: PackingMethodModel?,
        deliveryCostModel: DeliveryCostModel?,
    ) {
        val index = items.indexOf(product)
        if (index >= 0) {
            items.removeAt(index)
            // The removal is notified before the ResumeProduct is replaced, so both changes reach
            // the RecyclerView in that order.
            notifyItemRemoved(index)
            updateResume(
                shoppingCartCouponModel,
                selectedSlotModel,
                selectedPaymentType,
                selectedDeliveryType,
                paymentStatusModel,
                hasStoreOnlinePayment,
                invoiceDetailsModel,
                packingMethodModel,
                deliveryCostModel
            )
        }
    }

    /**
     * Replaces the ResumeProduct with a fully rebuilt one while keeping its position. It does
     * nothing when there is none.
     */
    fun updateResume(
        shoppingCartCouponModel: ShoppingCartCouponModel?,
        selectedSlotModel: SelectedSlotModel?,
        selectedPaymentType: SelectedPaymentType?,
        selectedDeliveryType: SelectedDeliveryType?,
        paymentStatusModel: PaymentStatusModel?,
        hasStoreOnlinePayment: Boolean?,
        invoiceDetailsModel: InvoiceDetailsModel?,
        packingMethodModel: PackingMethodModel?,
        deliveryCostModel: DeliveryCostModel?,
    ) {
        val oldResume = getResume() ?: return
        val index = items.indexOfFirst { it == oldResume }.takeIf { it != -1 } ?: return
        // The old ResumeProduct is still in items while createResume runs, so its isAcceptedTerms
        // value carries over to the new one.
        items[index] = createResume(
            shoppingCartCouponModel,
            selectedSlotModel,
            selectedPaymentType,
            selectedDeliveryType,
            paymentStatusModel,
            hasStoreOnlinePayment,
            invoiceDetailsModel,
            packingMethodModel,
            deliveryCostModel,
        )
        notifyItemChanged(index)
    }

    /**
     * Unlike the other entry points, the delivery cost is the second parameter here, not the last.
     */
    fun freeze(
        shoppingCartCouponModel: ShoppingCartCouponModel?,
        deliveryCost: DeliveryCostModel?,
        selectedSlotModel: SelectedSlotModel?,
        selectedPaymentType: SelectedPaymentType?,
        selectedDeliveryType: SelectedDeliveryType?,
        paymentStatusModel: PaymentStatusModel?,
        hasStoreOnlinePayment: Boolean?,
        invoiceDetailsModel: InvoiceDetailsModel?,
        packingMethodModel: PackingMethodModel?
    ) {
        // Products are marked first and the ResumeProduct is rebuilt afterwards. Freezing does not
        // change ccPriceValue, so the sum is computed the same way.
        freezeProduct()
        freezeResume(
            shoppingCartCouponModel,
            deliveryCost,
            selectedSlotModel,
            selectedPaymentType,
            selectedDeliveryType,
            paymentStatusModel,
            hasStoreOnlinePayment,
            invoiceDetailsModel,
            packingMethodModel
        )
    }

    /**
     * Each single-field update below is a thin wrapper. The ResumeProduct::copyResumeProduct
     * overload is chosen at compile time by the argument's type, and the adapter passes no
     * recomputed sum for these fields.
     */
    fun updateCoupon(shoppingCartCouponModel: ShoppingCartCouponModel?) =
        updateResumeItem(shoppingCartCouponModel, ResumeProduct::copyResumeProduct)

    fun updateDeliveryCost(deliveryCostModel: DeliveryCostModel?) =
        updateResumeItem(deliveryCostModel, ResumeProduct::copyResumeProduct)

    fun updateSelectedSlot(selectedSlotModel: SelectedSlotModel?) =
        updateResumeItem(selectedSlotModel, ResumeProduct::copyResumeProduct)

    fun updateSelectedPayment(selectedPaymentType: SelectedPaymentType? = null) =
        updateResumeItem(selectedPaymentType, ResumeProduct::copyResumeProduct)

    fun updateSelectedDelivery(selectedDeliveryType: SelectedDeliveryType? = null) =
        updateResumeItem(selectedDeliveryType, ResumeProduct::copyResumeProduct)

    fun updatePaymentStatus(paymentStatus: PaymentStatusModel?) =
        updateResumeItem(paymentStatus, ResumeProduct::copyResumeProduct)

    /**
     * This parameter is non-null, unlike the nullable hasStoreOnlinePayment that the whole-row
     * builders accept.
     */
    fun updateOnlinePaymentAvailability(isOnlinePaymentAvailable: Boolean) =
        updateResumeItem(isOnlinePaymentAvailable, ResumeProduct::copyResumeProduct)

    fun updateInvoiceDetails(invoiceDetailsModel: InvoiceDetailsModel?) =
        updateResumeItem(invoiceDetailsModel, ResumeProduct::copyResumeProduct)

    /**
     * Changes no data. It only rebinds the ResumeProduct row, so its delegate reads again whatever
     * it shows for the seller.
     */
    fun updateSellerDetails() {
        val oldResume: ResumeProduct = getResume() ?: return
        val index: Int = items.indexOfFirst { it == oldResume }.takeIf { it != NO_POSITION } ?: return
        if (items[index] is ResumeProduct) {
            notifyItemChanged(index)
        }
    }

    /**
     * The packing price is part of the sum, so this passes the new method together with a sum
     * recalculated for it, using the two-argument copy overload.
     */
    fun updatePackingMethod(packingMethodModel: PackingMethodModel?) {
        val oldResume: ResumeProduct = getResume() ?: return
        val index: Int = items.indexOfFirst { it == oldResume }.takeIf { it != NO_POSITION } ?: return
        val oldItem: ResumeProduct = items[index] as? ResumeProduct ?: return
        items[index] = oldItem.copyResumeProduct(packingMethodModel, calculateSum(packingMethodModel))
        notifyItemChanged(index)
    }

    /**
     * Like updateSellerDetails, this only rebinds the ResumeProduct row without replacing the
     * item.
     */
    fun updateDeliveryAddress() {
        val oldResume: ResumeProduct = getResume() ?: return
        val index: Int = items.indexOf(oldResume).takeIfNonNegative() ?: return
        notifyItemChanged(index)
    }

    /**
     * Common path for the single-field updates: find the ResumeProduct, apply the given copy
     * function to it, store the result at the same index and notify only that row.
     */
    private fun <T> updateResumeItem(newState: T, methodOfResumeProduct: ResumeProduct.(T) -> ResumeProduct) {
        val oldResume: ResumeProduct = getResume() ?: return
        val index: Int = items.indexOfFirst { it == oldResume }.takeIf { it != NO_POSITION } ?: return
        val oldItem: ResumeProduct = items[index] as? ResumeProduct ?: return
        items[index] = oldItem.methodOfResumeProduct(newState)
        notifyItemChanged(index)
    }

    /**
     * Adds up the ccPriceValue of every ProductModel, skipping nulls, plus the packing price. For
     * example, prices 10.0, null and 5.5 with a packing price of 1.5 give 17.0. An empty cart with
     * no packing method gives 0.0.
     */
    private fun calculateSum(packingMethodModel: PackingMethodModel?): Double =
        items.filterIsInstance<ProductModel>()
            .mapNotNull(ProductModel::ccPriceValue)
            .sum()
            .plus(packingMethodModel?.totalPriceValue ?: 0.0)

    /**
     * isAcceptedTerms is read from whatever ResumeProduct is in items at call time, so its value
     * depends on whether the caller has already cleared or replaced the list.
     */
    private fun createResume(
        shoppingCartCouponModel: ShoppingCartCouponModel?,
        selectedSlotModel: SelectedSlotModel?,
        selectedPaymentType: SelectedPaymentType?,
        selectedDeliveryType: SelectedDeliveryType?,
        paymentStatusModel: PaymentStatusModel?,
        hasStoreOnlinePayment: Boolean?,
        invoiceDetailsModel: InvoiceDetailsModel?,
        packingMethodModel: PackingMethodModel?,
        deliveryCostModel: DeliveryCostModel?,
    ): ResumeProduct = ResumeProduct(
        sum = calculateSum(packingMethodModel),
        deliveryCostModel = deliveryCostModel,
        isAcceptedTerms = getResume()?.isAcceptedTerms.isTrue(),
        couponModel = shoppingCartCouponModel,
        selectedSlotModel = selectedSlotModel,
        selectedPaymentType = selectedPaymentType,
        selectedDeliveryType = selectedDeliveryType,
        paymentStatusModel = paymentStatusModel,
        hasStoreOnlinePayment = hasStoreOnlinePayment,
        invoiceDetailsModel = invoiceDetailsModel,
        packingMethodModel = packingMethodModel
    )

    /**
     * Swaps the ResumeProduct for the frozen version built by freezeResumeState, at the same
     * index. It does nothing if no ResumeProduct exists.
     */
    private fun freezeResume(
        shoppingCartCouponModel: ShoppingCartCouponModel?,
        deliveryCost: DeliveryCostModel?,
        selectedSlotModel: SelectedSlotModel?,
        selectedPaymentType: SelectedPaymentType?,
        selectedDeliveryType: SelectedDeliveryType?,
        paymentStatusModel: PaymentStatusModel?,
        hasStoreOnlinePayment: Boolean?,
        invoiceDetailsModel: InvoiceDetailsModel?,
        packingMethodModel: PackingMethodModel?,
    ) {
        val oldResume = getResume() ?: return
        val index = items.indexOfFirst { it == oldResume }.takeIf { it != -1 } ?: return
        items[index] = freezeResumeState(
            shoppingCartCouponModel,
            deliveryCost,
            selectedSlotModel,
            selectedPaymentType,
            selectedDeliveryType,
            paymentStatusModel,
            hasStoreOnlinePayment,
            invoiceDetailsModel,
            packingMethodModel
        )
        notifyItemChanged(index)
    }

    /**
     * This changes each ProductModel in place through isFreezed, then notifies that product's
     * position so its delegate rebinds it.
     */
    private fun freezeProduct() = getProducts().forEach { product ->
        product.isFreezed = true
        val index = items.indexOf(product).takeIf { it != -1 } ?: return@forEach
        items[index] = product
        notifyItemChanged(index)
    }

    /**
     * Builds the ResumeProduct the same way as createResume, except that isAcceptedTerms and
     * isFreezed are always true, whatever the previous row held.
     */
    private fun freezeResumeState(
        shoppingCartCouponModel: ShoppingCartCouponModel?,
        deliveryCost: DeliveryCostModel?,
        selectedSlotModel: SelectedSlotModel?,
        selectedPaymentType: SelectedPaymentType?,
        selectedDeliveryType: SelectedDeliveryType?,
        paymentStatusModel: PaymentStatusModel?,
        hasStoreOnlinePayment: Boolean?,
        invoiceDetailsModel: InvoiceDetailsModel?,
        packingMethodModel: PackingMethodModel?,
    ): ResumeProduct = ResumeProduct(
        sum = calculateSum(packingMethodModel),
        deliveryCostModel = deliveryCost,
        isAcceptedTerms = true,
        isFreezed = true,
        couponModel = shoppingCartCouponModel,
        selectedSlotModel = selectedSlotModel,
        selectedPaymentType = selectedPaymentType,
        selectedDeliveryType = selectedDeliveryType,
        paymentStatusModel = paymentStatusModel,
        hasStoreOnlinePayment = hasStoreOnlinePayment,
        invoiceDetailsModel = invoiceDetailsModel,
        packingMethodModel = packingMethodModel,
    )
}
