/*
 * Keeps shopping carts and invoice details in Realm, turning stored entities into models and back
 * through the mapper functions, and hands every result out as a Single passed through
 * applyCrashlyticsInterceptor. Most cart edits read the current cart, change a copy of it as a
 * model or entity, and save the whole copy back. Each of these writes is wrapped in oneAtATime,
 * which holds the single permit of the shared cartWrites semaphore until the Single ends. The cart
 * being filled is found by order status COLLECTING; payment updates look the cart up by id
 * instead. Clearing carts and writing invoice details run without the permit.
 */
package pl.zennolia.android.service.repository

import com.vicpin.krealmextensions.RealmConfigStore
import com.vicpin.krealmextensions.delete
import com.vicpin.krealmextensions.queryAllAsSingle
import com.vicpin.krealmextensions.queryAsSingle
import com.vicpin.krealmextensions.realm
import com.vicpin.krealmextensions.save
import com.vicpin.krealmextensions.transaction
import io.reactivex.Single
import io.realm.Realm
import java.util.concurrent.Semaphore
import javax.inject.Inject
import javax.inject.Singleton
import pl.zennolia.android.mapper.toInvoiceDetailsEntity
import pl.zennolia.android.mapper.toInvoiceDetailsModel
import pl.zennolia.android.mapper.toProductEntity
import pl.zennolia.android.mapper.toProductModel
import pl.zennolia.android.mapper.toShoppingCartEntity
import pl.zennolia.android.mapper.toShoppingCartModel
import pl.zennolia.android.persistence.model.InvoiceDetailsEntity
import pl.zennolia.android.persistence.model.ShoppingCartEntity
import pl.zennolia.android.persistence.preferences.UserData
import pl.zennolia.android.service.model.DeliveryCostModel
import pl.zennolia.android.service.model.OrderStatus
import pl.zennolia.android.service.model.PackingMethodModel
import pl.zennolia.android.service.model.PaymentStatus
import pl.zennolia.android.service.model.Product
import pl.zennolia.android.service.model.SelectedSlotModel
import pl.zennolia.android.service.model.ShoppingCartCouponModel
import pl.zennolia.android.service.model.ShoppingCartModel
import pl.zennolia.android.ui.model.ErrorType
import pl.zennolia.android.ui.model.InvoiceDetailsModel
import pl.zennolia.android.ui.payment.SelectedDeliveryType
import pl.zennolia.android.ui.payment.SelectedPaymentType
import pl.zennolia.android.util.applyCrashlyticsInterceptor
import pl.zennolia.android.util.isTrue

@Singleton
class DatabaseShoppingCartRepository @Inject constructor() : ShoppingCartRepository {

    /**
     * Emits every stored cart, in the order the query returns them, mapped to models; an empty
     * store gives an empty list.
     */
    override fun shoppingCarts(): Single<List<ShoppingCartModel>> {
        return queryAllAsSingle<ShoppingCartEntity>()
            .map { it.map(ShoppingCartEntity::toShoppingCartModel) }
            .applyCrashlyticsInterceptor()
    }

    /**
     * first() throws on an empty result, so an unknown id makes this Single fail with
     * NoSuchElementException rather than emit.
     */
    override fun shoppingCart(id: String): Single<ShoppingCartModel> {
        return queryAsSingle<ShoppingCartEntity> { equalTo(ShoppingCartEntity::id.name, id) }
            .map { it.first().toShoppingCartModel() }
            .applyCrashlyticsInterceptor()
    }

    override fun addProductToShoppingCart(product: Product): Single<ShoppingCartModel> {
        return queryAllAsSingle<ShoppingCartEntity>()
            .map { shoppingCartEntities ->
                val shoppingCartEntity =
                    shoppingCartEntities.firstOrNull { it.orderStatus == OrderStatus.COLLECTING.status }
                // Only the first cart with status COLLECTING is changed; if several exist, the
                // others are left as they are.
                if (shoppingCartEntity != null) {
                    val productEntity =
                        shoppingCartEntity.products?.firstOrNull { it.id == product.id }
                    // A product already in the cart has its quantity replaced, not summed: with 2
                    // stored and product.quantity 3, the cart ends with 3. Its substitution,
                    // cutting and mix-sort fields are copied over at the same time.
                    if (productEntity != null) {
                        productEntity.apply {
                            quantity = product.quantity
                            isCanSubstitute = product.isCanSubstitute
                            isCuttable = product.isCuttable.isTrue()
                            mixsortComment = product.mixsortComment
                            mixsortPlaceholder = product.mixsortPlaceholder
                            canCut = product.canCut
                            isMixsort = product.isMixsort.isTrue()
                        }
                    } else {
                        shoppingCartEntity.products?.add(product.toProductEntity())
                    }
                    shoppingCartEntity.saveShoppingCartEntity()
                } else {
                    val shoppingCartEntity = createShoppingCartModel(product)
                    addShoppingCart(shoppingCartEntity)
                }
            }
            .oneAtATime()
            .applyCrashlyticsInterceptor()
    }

    /**
     * delete removes every stored product row whose id matches, whichever cart holds it. The field
     * name is taken from Product's id property, so it has to match the entity's field name. The
     * given product is emitted back unchanged.
     */
    override fun removeProductFromShoppingCart(product: Product): Single<Product> {
        return Single.fromCallable {
            product.toProductEntity()
                .delete { equalTo(Product::id.name, product.id) }
            product
        }
            .oneAtATime()
            .applyCrashlyticsInterceptor()
    }

    override fun removeShoppingCart(shoppingCartModel: ShoppingCartModel): Single<Boolean> {
        return Single.fromCallable {
            shoppingCartModel.toShoppingCartEntity()
                .delete { equalTo(ShoppingCartModel::id.name, shoppingCartModel.id) }
            // After the delete, a separate Realm instance is opened to check that the cart is
            // gone: true means no row with that id remains. realm.use closes the instance once the
            // check is done.
            val configuration = RealmConfigStore.fetchConfiguration(ShoppingCartEntity::class.java)
            val realm = configuration?.realm() ?: Realm.getDefaultInstance()
            realm.use {
                it.where(ShoppingCartEntity::class.java)
                    .equalTo(ShoppingCartEntity::id.name, shoppingCartModel.id)
                    .findAll().isEmpty()
            }
        }
            .oneAtATime()
            .applyCrashlyticsInterceptor()
    }

    override fun setShoppingCartAsOrdered(orderId: Long): Single<ShoppingCartModel> {
        return queryAllAsSingle<ShoppingCartEntity>()
            .map {
                // first throws when no cart is COLLECTING, so the Single then fails; otherwise the
                // cart is marked ORDERED with the given order id and the saved model is emitted.
                val shoppingCartEntity =
                    it.first { it.orderStatus == OrderStatus.COLLECTING.status }
                        .apply {
                            orderStatus = OrderStatus.ORDERED.status
                            this.orderId = orderId
                        }
                shoppingCartEntity.saveShoppingCartEntity()
            }
            .oneAtATime()
            .applyCrashlyticsInterceptor()
    }

    override fun removeShoppingCartsProducts(): Single<List<ShoppingCartModel>> {
        return queryAllAsSingle<ShoppingCartEntity>()
            .map { shoppingCarts ->
                shoppingCarts.map {
                    // Every cart, ordered ones included, loses its products but keeps its other
                    // settings; each one is saved and returned as a model.
                    it.products?.clear()
                    it.save()
                    it.toShoppingCartModel()
                }
            }
            .oneAtATime()
            .applyCrashlyticsInterceptor()
    }

    override fun createNewShoppingCart(): Single<ShoppingCartModel> {
        // The Boolean from clearShoppingCart is ignored, so the new empty COLLECTING cart is saved
        // even if deleting the old carts failed. clearShoppingCart takes no permit of its own. The
        // semaphore has one permit and is not reentrant, so adding oneAtATime to clearShoppingCart
        // would make this chain wait forever on the permit it already holds.
        return clearShoppingCart()
            .map {
                createShoppingCartModel().toShoppingCartEntity().saveShoppingCartEntity()
            }
            .oneAtATime()
            .applyCrashlyticsInterceptor()
    }

    override fun updateProductsPriceOnError(
        products: List<Product>,
        shoppingCartId: String
    ): Single<ShoppingCartModel> {
        return queryAsSingle<ShoppingCartEntity> { equalTo(ShoppingCartEntity::id.name, shoppingCartId) }
            .map {
                // first() fails the Single when no cart has this id.
                val remoteShoppingCart = it.first().toShoppingCartModel()
                remoteShoppingCart.products.forEach { productModel ->
                    val matchingProduct = products.firstOrNull { productModel.id == it.id }
                    // Only cart products that appear in the list with a PRICE error are changed.
                    // The promotional price becomes the threshold as text, so a threshold of 5
                    // gives "5" and a null threshold gives null, and the error is stored on the
                    // product. Every other product keeps its stored values.
                    if (matchingProduct != null && matchingProduct.errorType?.errorType == ErrorType.PRICE) {
                        val savingInt = matchingProduct.errorType?.thresholdValue
                        val savingString = savingInt?.toString()
                        productModel.pricePromotional = savingString
                        productModel.errorType = matchingProduct.errorType
                    }
                }
                // The whole cart model is written back as an entity, then that same model is
                // emitted.
                remoteShoppingCart.toShoppingCartEntity().save()
                remoteShoppingCart
            }
            .oneAtATime()
            .applyCrashlyticsInterceptor()
    }

    /**
     * The id is the current millisecond clock as a decimal string. store falls back to -1 when no
     * click-and-collect store is set. Without a product the cart starts empty.
     */
    private fun createShoppingCartModel(product: Product? = null): ShoppingCartModel {
        return ShoppingCartModel(
            id = System.currentTimeMillis().toString(),
            store = UserData.clickAndCollectStore?.number?.toInt() ?: -1,
            products = product?.toProductModel()?.let { listOf(it) } ?: emptyList(),
            orderStatus = OrderStatus.COLLECTING
        )
    }

    /**
     * Returns the model read back from the saved entity.
     */
    private fun addShoppingCart(shoppingCartModel: ShoppingCartModel): ShoppingCartModel {
        return shoppingCartModel.toShoppingCartEntity().saveShoppingCartEntity()
    }

    /**
     * The writes read the whole cart and save that copy back, so two at once would drop one's
     * change (a new payment's id and url are saved together, for one): they take turns, from the
     * read to the save.
     */
    private fun <T> Single<T>.oneAtATime(): Single<T> =
        Single.using({ cartWrites.acquire() }, { this }, { cartWrites.release() })

    /**
     * The model is built after save, so callers get the state that was written.
     */
    private fun ShoppingCartEntity.saveShoppingCartEntity(): ShoppingCartModel {
        save()
        return toShoppingCartModel()
    }

    /**
     * firstOrNull yields null when no cart is COLLECTING. RxJava 2 does not let map emit null, so
     * callers of this helper then receive an error instead of a cart.
     */
    private fun getCollectingShoppingCart(): Single<ShoppingCartEntity> =
        queryAllAsSingle<ShoppingCartEntity>()
            .map<ShoppingCartEntity> { it.firstOrNull { it.orderStatus == OrderStatus.COLLECTING.status } }
            .applyCrashlyticsInterceptor()

    /**
     * Works like addProductToShoppingCart, except for a product already in the cart. For that
     * product only substitution, cutting, the mix-sort comment and milling are updated, and the
     * stored quantity is kept.
     */
    override fun updateProduct(product: Product): Single<ShoppingCartModel> {
        return queryAllAsSingle<ShoppingCartEntity>()
            .map { shoppingCartEntities ->
                val shoppingCartEntity =
                    shoppingCartEntities.firstOrNull { it.orderStatus == OrderStatus.COLLECTING.status }
                if (shoppingCartEntity != null) {
                    val productEntity =
                        shoppingCartEntity.products?.firstOrNull { it.id == product.id }
                    if (productEntity != null) {
                        productEntity.apply {
                            isCanSubstitute = product.isCanSubstitute
                            canCut = product.canCut
                            mixsortComment = product.mixsortComment
                            canMill = product.canMill.isTrue()
                        }
                    } else {
                        shoppingCartEntity.products?.add(product.toProductEntity())
                    }
                    shoppingCartEntity.saveShoppingCartEntity()
                } else {
                    val shoppingCartEntity = createShoppingCartModel(product)
                    addShoppingCart(shoppingCartEntity)
                }
            }
            .oneAtATime()
            .applyCrashlyticsInterceptor()
    }

    /**
     * This and the update methods below share one pattern: read the collecting cart, set one field
     * on its model, save the model back as an entity and emit it. A null argument stores null in
     * that field. If no cart is collecting, the Single fails as described for
     * getCollectingShoppingCart.
     */
    override fun updateCoupon(
        shoppingCartCouponModel: ShoppingCartCouponModel?,
        shoppingCartId: String
    ): Single<ShoppingCartModel> {
        return getCollectingShoppingCart()
            .map {
                it.toShoppingCartModel()
                    .apply { couponModel = shoppingCartCouponModel }
                    .also { it.toShoppingCartEntity().save() }
            }
            .oneAtATime()
            .applyCrashlyticsInterceptor()
    }

    /**
     * Same pattern as updateCoupon, applied to the selected slot.
     */
    override fun updateSlot(
        selectedSlotModel: SelectedSlotModel?,
        shoppingCartId: String
    ): Single<ShoppingCartModel> {
        return getCollectingShoppingCart()
            .map {
                it.toShoppingCartModel()
                    .apply { this.selectedSlotModel = selectedSlotModel }
                    .also { it.toShoppingCartEntity().save() }
            }
            .oneAtATime()
            .applyCrashlyticsInterceptor()
    }

    /**
     * Same pattern, applied to the selected payment type.
     */
    override fun updatePaymentType(
        selectedPaymentType: SelectedPaymentType?,
        shoppingCartId: String
    ): Single<ShoppingCartModel> {
        return getCollectingShoppingCart()
            .map {
                it.toShoppingCartModel()
                    .apply { this.selectedPaymentType = selectedPaymentType }
                    .also { it.toShoppingCartEntity().save() }
            }
            .oneAtATime()
            .applyCrashlyticsInterceptor()
    }

    /**
     * Same pattern, applied to the selected delivery type.
     */
    override fun updateDeliveryType(
        selectedDeliveryType: SelectedDeliveryType?,
        shoppingCartId: String
    ): Single<ShoppingCartModel> {
        return getCollectingShoppingCart()
            .map {
                it.toShoppingCartModel()
                    .apply { this.selectedDeliveryType = selectedDeliveryType }
                    .also { it.toShoppingCartEntity().save() }
            }
            .oneAtATime()
            .applyCrashlyticsInterceptor()
    }

    /**
     * Same pattern, storing the delivery cost on the collecting cart.
     */
    override fun saveDeliveryCost(
        deliveryCostModel: DeliveryCostModel?,
        shoppingCartId: String
    ): Single<ShoppingCartModel> {
        return getCollectingShoppingCart()
            .map {
                it.toShoppingCartModel()
                    .apply { this.deliveryCostModel = deliveryCostModel }
                    .also { it.toShoppingCartEntity().save() }
            }
            .oneAtATime()
            .applyCrashlyticsInterceptor()
    }

    /**
     * Payment fields are set on the cart with the given id, whatever its status. An unknown id
     * makes firstOrNull return null, and the Single then fails.
     */
    override fun updatePaymentId(paymentId: String?, shoppingCartId: String): Single<ShoppingCartModel> {
        return queryAllAsSingle<ShoppingCartEntity>()
            .map<ShoppingCartEntity> { it.firstOrNull { it.id == shoppingCartId } }
            .map {
                it.toShoppingCartModel()
                    .apply { this.paymentId = paymentId }
                    .also { it.toShoppingCartEntity().save() }
            }
            .oneAtATime()
            .applyCrashlyticsInterceptor()
    }

    /**
     * Same lookup by id as updatePaymentId; the url is stored on its own, so it must not race with
     * a payment id write, which the permit prevents.
     */
    override fun updatePaymentUrl(url: String?, shoppingCartId: String): Single<ShoppingCartModel> {
        return queryAllAsSingle<ShoppingCartEntity>()
            .map<ShoppingCartEntity> { it.firstOrNull { it.id == shoppingCartId } }
            .map {
                it.toShoppingCartModel()
                    .apply { this.paymentUrl = url }
                    .also { it.toShoppingCartEntity().save() }
            }
            .oneAtATime()
            .applyCrashlyticsInterceptor()
    }

    override fun updatePaymentStatus(paymentStatus: PaymentStatus, shoppingCartId: String): Single<ShoppingCartModel> {
        return queryAllAsSingle<ShoppingCartEntity>()
            .map<ShoppingCartEntity> { it.firstOrNull { it.id == shoppingCartId } }
            .map {
                // If the cart has no paymentStatusModel, the ?. call skips the change, but the
                // cart is still saved and emitted as it was.
                it.toShoppingCartModel()
                    .apply { this.paymentStatusModel?.paymentStatus = paymentStatus }
                    .also { it.toShoppingCartEntity().save() }
            }
            .oneAtATime()
            .applyCrashlyticsInterceptor()
    }

    /**
     * Same lookup by id, storing whether the store accepts online payment; null is stored as
     * given.
     */
    override fun updateStoreOnlinePaymentAvailability(
        hasStoreOnlinePayment: Boolean?,
        shoppingCartId: String
    ): Single<ShoppingCartModel> {
        return queryAllAsSingle<ShoppingCartEntity>()
            .map<ShoppingCartEntity> { it.firstOrNull { it.id == shoppingCartId } }
            .map {
                it.toShoppingCartModel()
                    .apply { this.hasStoreOnlinePayment = hasStoreOnlinePayment }
                    .also { it.toShoppingCartEntity().save() }
            }
            .oneAtATime()
            .applyCrashlyticsInterceptor()
    }

    /**
     * Deletes every cart, whatever its status, without taking the cartWrites permit. It emits
     * false instead of failing when the delete throws.
     */
    override fun clearShoppingCart(): Single<Boolean> {
        return Single.fromCallable { clearShoppingCarts() }
            .applyCrashlyticsInterceptor()
    }

    private fun clearShoppingCarts(): Boolean {
        return runCatching {
            val configuration = RealmConfigStore.fetchConfiguration(ShoppingCartEntity::class.java)
            // The Realm comes from the configuration registered for ShoppingCartEntity if there is
            // one, otherwise from the default instance.
            val realm = if (configuration != null) {
                configuration.realm()
            } else {
                Realm.getDefaultInstance()
            }
            // transaction runs the delete inside a write transaction. runCatching turns any
            // exception, from opening Realm or from the delete, into a false result.
            realm.transaction {
                it.where(ShoppingCartEntity::class.java)
                    .findAll()
                    .deleteAllFromRealm()
            }
        }.isSuccess
    }

    override fun updateInvoiceDetails(invoiceDetailsModel: InvoiceDetailsModel): Single<InvoiceDetailsModel> {
        return queryAllAsSingle<InvoiceDetailsEntity>()
            .map { existingInvoiceDetails ->
                if (existingInvoiceDetails.isNotEmpty()) {
                    val existingInvoiceDetailsEntity =
                        existingInvoiceDetails.firstOrNull { it.id == invoiceDetailsModel.id }
                    if (existingInvoiceDetailsEntity != null) {
                        val existingInvoiceDetailsModel =
                            existingInvoiceDetailsEntity.toInvoiceDetailsModel()
                        existingInvoiceDetailsModel
                            .copyDetails(invoiceDetailsModel)
                            .toInvoiceDetailsEntity()
                            .save()
                        invoiceDetailsModel
                    } else {
                        addInvoiceDetails(invoiceDetailsModel)
                    }
                } else {
                    addInvoiceDetails(invoiceDetailsModel)
                }
            }
            .applyCrashlyticsInterceptor()
    }

    /**
     * Returns the model rebuilt from the saved entity rather than the input object.
     */
    private fun addInvoiceDetails(invoiceDetailsModel: InvoiceDetailsModel) =
        invoiceDetailsModel
            .toInvoiceDetailsEntity()
            .run {
                save()
                toInvoiceDetailsModel()
            }

    /**
     * The last stored entry wins. When nothing is stored, an empty InvoiceDetailsModel is emitted
     * instead of an error.
     */
    override fun getInvoiceDetails(): Single<InvoiceDetailsModel> {
        return queryAllAsSingle<InvoiceDetailsEntity>()
            .map {
                it.lastOrNull()?.toInvoiceDetailsModel()
                    ?: InvoiceDetailsModel()
            }
            .applyCrashlyticsInterceptor()
    }

    /**
     * Same collecting-cart pattern as updateCoupon, applied to the packing method.
     */
    override fun updatePackingMethod(
        packingMethodModel: PackingMethodModel?,
        shoppingCartId: String
    ): Single<ShoppingCartModel> {
        return getCollectingShoppingCart()
            .map {
                it.toShoppingCartModel()
                    .apply { this.packingMethodModel = packingMethodModel }
                    .also { it.toShoppingCartEntity().save() }
            }
            .oneAtATime()
            .applyCrashlyticsInterceptor()
    }

    companion object {
        /**
         * A single permit shared by every write that goes through oneAtATime. Because it lives in
         * the companion object, all instances share it.
         */
        private val cartWrites = Semaphore(1)
    }
}
