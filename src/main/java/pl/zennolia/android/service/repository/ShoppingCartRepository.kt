/*
 * Declares the cart operations as RxJava Singles. They cover reading, creating and removing carts,
 * adding and removing products, and setting checkout choices on one cart chosen by its id, such as
 * slot, payment, delivery, packing, coupon and delivery cost. Most of these setters emit a
 * ShoppingCartModel, so callers get a cart back from the repository after each change.
 * clearShoppingCart, the product add, remove and update calls, setShoppingCartAsOrdered and the
 * invoice methods take no cart id.
 */
package pl.zennolia.android.service.repository

import io.reactivex.Single
import pl.zennolia.android.service.model.DeliveryCostModel
import pl.zennolia.android.service.model.PackingMethodModel
import pl.zennolia.android.service.model.PaymentStatus
import pl.zennolia.android.service.model.Product
import pl.zennolia.android.service.model.SelectedSlotModel
import pl.zennolia.android.service.model.ShoppingCartCouponModel
import pl.zennolia.android.service.model.ShoppingCartModel
import pl.zennolia.android.ui.model.InvoiceDetailsModel
import pl.zennolia.android.ui.payment.SelectedDeliveryType
import pl.zennolia.android.ui.payment.SelectedPaymentType

interface ShoppingCartRepository {
    fun shoppingCarts(): Single<List<ShoppingCartModel>>

    fun createNewShoppingCart(): Single<ShoppingCartModel>

    fun removeShoppingCartsProducts(): Single<List<ShoppingCartModel>>

    fun clearShoppingCart(): Single<Boolean>

    fun shoppingCart(id: String): Single<ShoppingCartModel>

    fun removeShoppingCart(shoppingCartModel: ShoppingCartModel): Single<Boolean>

    fun addProductToShoppingCart(product: Product): Single<ShoppingCartModel>

    /**
     * Unlike addProductToShoppingCart, this emits the Product rather than a cart.
     */
    fun removeProductFromShoppingCart(product: Product): Single<Product>

    /**
     * Each setter from here on takes a nullable choice together with the id of the cart to change,
     * and emits a ShoppingCartModel.
     */
    fun updateSlot(selectedSlotModel: SelectedSlotModel?, shoppingCartId: String): Single<ShoppingCartModel>

    fun updatePaymentType(selectedPaymentType: SelectedPaymentType?, shoppingCartId: String): Single<ShoppingCartModel>

    fun updateDeliveryType(selectedDeliveryType: SelectedDeliveryType?, shoppingCartId: String): Single<ShoppingCartModel>

    fun updatePackingMethod(packingMethodModel: PackingMethodModel?, shoppingCartId: String): Single<ShoppingCartModel>

    fun updateInvoiceDetails(invoiceDetailsModel: InvoiceDetailsModel): Single<InvoiceDetailsModel>

    fun updatePaymentId(paymentId: String?, shoppingCartId: String): Single<ShoppingCartModel>

    fun updatePaymentUrl(url: String?, shoppingCartId: String): Single<ShoppingCartModel>

    /**
     * Unlike the neighbouring payment setters, the status here is non-null, so callers cannot pass
     * an absent value.
     */
    fun updatePaymentStatus(paymentStatus: PaymentStatus, shoppingCartId: String): Single<ShoppingCartModel>

    fun setShoppingCartAsOrdered(orderId: Long): Single<ShoppingCartModel>

    fun getInvoiceDetails(): Single<InvoiceDetailsModel>

    fun saveDeliveryCost(deliveryCostModel: DeliveryCostModel?, shoppingCartId: String): Single<ShoppingCartModel>

    fun updateCoupon(shoppingCartCouponModel: ShoppingCartCouponModel?, shoppingCartId: String): Single<ShoppingCartModel>

    fun updateProductsPriceOnError(products: List<Product>, shoppingCartId: String): Single<ShoppingCartModel>

    fun updateProduct(product: Product): Single<ShoppingCartModel>

    /**
     * The availability flag is a nullable Boolean, so true, false and null are all accepted.
     */
    fun updateStoreOnlinePaymentAvailability(
        hasStoreOnlinePayment: Boolean?,
        shoppingCartId: String
    ): Single<ShoppingCartModel>
}
