/*
 * Drives the shopping cart screen: it loads and edits carts, saves the user's choices on a cart
 * (slot, payment, delivery, coupon, invoice data), checks store and delivery capabilities, places
 * orders and follows a payment until it is paid. Almost every public method builds an Rx Single
 * from one of the injected repositories, applies the shared schedulers, subscribes, registers the
 * subscription with add, and reports the outcome through the nullable view. Order placement has
 * three paths: a plain order, an order after coupon verification, and a delivery order after an
 * address coverage check. Cart validation checks the store's minimum value before asking about
 * product availability. The only state kept between calls is paymentId and the subscription of the
 * payment polling loop; setupPayment starts polling, pause stops it and resume starts it again.
 */
package pl.zennolia.android.ui.shoppingcart.fragment

import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import pl.zennolia.android.mapper.toDeliveryCostModelList
import pl.zennolia.android.mapper.toProduct
import pl.zennolia.android.mapper.toProductList
import pl.zennolia.android.mapper.toProductModel
import pl.zennolia.android.mapper.toPaymentStatusModel
import pl.zennolia.android.service.model.DeliveryCostModel
import pl.zennolia.android.service.model.DeliveryCostRequest
import pl.zennolia.android.service.model.DeliveryResponse
import pl.zennolia.android.service.model.NewPaymentRequest
import pl.zennolia.android.service.model.OrderRequest
import pl.zennolia.android.service.model.OrderStatus
import pl.zennolia.android.service.model.PaymentStatus
import pl.zennolia.android.service.model.SelectedSlotModel
import pl.zennolia.android.service.model.ShoppingCartCouponModel
import pl.zennolia.android.service.model.ShoppingCartModel
import pl.zennolia.android.service.model.VerifyCouponRequest
import pl.zennolia.android.service.repository.ClickAndCollectRepository
import pl.zennolia.android.service.repository.DatabaseAndNetworkDeliveryRepository
import pl.zennolia.android.service.repository.PaymentRepository
import pl.zennolia.android.service.repository.ShoppingCartRepository
import pl.zennolia.android.service.repository.StoreRepository
import pl.zennolia.android.ui.base.BasePresenter
import pl.zennolia.android.ui.model.DeliveryAddressModel
import pl.zennolia.android.ui.model.InvoiceDetailsModel
import pl.zennolia.android.ui.model.PaymentStatusModel
import pl.zennolia.android.ui.model.ProductModel
import pl.zennolia.android.ui.payment.SelectedDeliveryType
import pl.zennolia.android.ui.payment.SelectedPaymentType
import pl.zennolia.android.util.ShoppingCartUtils
import pl.zennolia.android.util.applySchedulers
import pl.zennolia.android.util.isTrue

/**
 * Repositories are constructor-injected. clickAndCollectRepository and orderSingle are internal
 * rather than private, so other code in the module, including the helpers that receive this
 * presenter, can reach them.
 */
class ShoppingCartPresenter @Inject constructor(
        private val shoppingCartRepository: ShoppingCartRepository,
        internal val clickAndCollectRepository: ClickAndCollectRepository,
        private val paymentRepository: PaymentRepository,
        private val storeRepository: StoreRepository,
        private val deliveryRepository: DatabaseAndNetworkDeliveryRepository
) : BasePresenter<ShoppingCartView>() {

    /**
     * Holds the subscription of the current polling loop so that setupPayment, resume and pause
     * can remove it before starting another. It is not reset after removal, so it may still point
     * to a subscription that was already removed.
     */
    private var getPaymentStatusDisposable: Disposable? = null
    /**
     * Id of the payment to poll. It stays null until setupPayment runs, and while it is null
     * addGetRepeatablePaymentStatus does nothing.
     */
    private var paymentId: String? = null

    /**
     * Reads the store's settings using the query key "store". One successful response is spread
     * across four view callbacks. On error the view is told that online payment is unavailable
     * (false), after showError.
     */
    fun hasStoreOnlinePayment(storeNumber: String) {
        // Each flag of the response is read through isTrue before it reaches the view, so the view
        // callbacks receive plain booleans.
        add(storeRepository.getOnlinePayment(mapOf("store" to storeNumber))
                .applySchedulers()
                .doOnSubscribe { view?.showGlobalProgress() }
                .subscribeBy(
                        onError = {
                            showError(it)
                            view?.onStoreHasOnlinePaymentSuccess(false)
                        },
                        onSuccess = {
                            view?.hideGlobalProgress()
                            view?.onStoreHasOnlinePaymentSuccess(it.onlinePayment.isTrue())
                            view?.onAllowAlcoholResponseSuccess(it.allowAlcohol.isTrue())
                            view?.onDeliveryResponseSuccess(it.allowAlcohol.isTrue(), it.delivery.isTrue(), it.onlinePayment.isTrue())
                            view?.onStoreSellerDetailsResponseSuccess(it.pos)
                        })
        )
    }

    /**
     * The created payment is passed to the view as returned. Polling its status is a separate
     * step, started through setupPayment.
     */
    fun newPayment(newPaymentRequest: NewPaymentRequest) {
        add(paymentRepository.newPayment(newPaymentRequest)
                .applySchedulers()
                .doOnSubscribe { view?.showGlobalProgress() }
                .subscribeBy(
                        onError = {
                            showError(it)
                        },
                        onSuccess = {
                            view?.hideGlobalProgress()
                            view?.onNewPaymentCreatedSuccess(it)
                        })
        )
    }


    /**
     * Makes a single status request, unlike the polling loop. startPaymentIfNeeded is nullable,
     * defaults to false and is forwarded unchanged; only the view decides what it means.
     */
    fun getPaymentStatus(paymentId: String, startPaymentIfNeeded: Boolean? = false) {
        add(paymentRepository.paymentStatus(paymentId)
                .applySchedulers()
                .doOnSubscribe { view?.showGlobalProgress() }
                .subscribeBy(
                        onError = {
                            showError(it)
                        },
                        onSuccess = {
                            view?.onGetPaymentStatusSuccess(it.toPaymentStatusModel(), startPaymentIfNeeded)
                            view?.hideGlobalProgress()
                        })
        )
    }

    /**
     * repeatWhen subscribes to paymentStatus again each time the previous request completes, so
     * every response reaches the view with startPaymentIfNeeded set to false. For example, a
     * request that finishes at 0 s is followed by a new one at about 2 s, and so on until a PAID
     * status arrives. An error ends the loop, because repeatWhen only reacts to completion, not to
     * errors.
     */
    private fun addGetRepeatablePaymentStatus() {
        paymentId?.let { paymentId ->
            paymentRepository.paymentStatus(paymentId)
                    .applySchedulers()
                    // Polls the payment status again after a fixed delay
                    .repeatWhen {
                        // The delay is applied to each completion signal. The 2-second gap is
                        // therefore measured from the end of one request to the start of the next,
                        // not as a fixed rate.
                        it.delay(GET_REPEATABLE_PAYMENT_STATUS_DELAY_SECONDS, TimeUnit.SECONDS)
                    }
                    .subscribeBy(
                            onError = {
                                showError(it)
                            },
                            onNext = {
                                view?.onGetPaymentStatusSuccess(it.toPaymentStatusModel(), false)
                                if (it.status == PaymentStatus.PAID) {
                                    // The view has already received the PAID status in the line
                                    // above, so removing the loop here does not lose that final
                                    // update.
                                    removeGetRepeatablePaymentStatusDisposable()
                                }
                            }
                    ).apply {
                        // The subscription is registered with the presenter like the others and is
                        // also stored, so that later calls can remove this particular loop on its
                        // own.
                        add(this)
                        getPaymentStatusDisposable = this
                    }
        }
    }

    /**
     * Removes only the most recently stored loop. If no loop was ever started, nothing happens.
     */
    private fun removeGetRepeatablePaymentStatusDisposable() {
        getPaymentStatusDisposable?.let {
            remove(it)
        }
    }

    /**
     * The order of these steps matters. The old loop is removed first, so two loops never poll at
     * the same time. The new id is stored before the loop is built, because the loop reads
     * paymentId.
     */
    fun setupPayment(paymentId: String) {
        removeGetRepeatablePaymentStatusDisposable()
        this.paymentId = paymentId
        addGetRepeatablePaymentStatus()
    }

    /**
     * Polling restarts for the stored paymentId. Removing the loop before adding a new one keeps
     * it single even if resume runs twice in a row.
     */
    override fun resume() {
        super.resume()
        removeGetRepeatablePaymentStatusDisposable()
        addGetRepeatablePaymentStatus()
    }

    /**
     * Only the polling loop is stopped here. paymentId is kept, so the next resume can pick it up.
     */
    override fun pause() {
        super.pause()
        removeGetRepeatablePaymentStatusDisposable()
    }

    /**
     * If a collecting cart exists, it is shown. Otherwise the newest ordered cart is shown. An
     * empty list shows neither, and progress is hidden on every path.
     */
    fun getShoppingCart() {
        add(shoppingCartRepository.shoppingCarts()
                .applySchedulers()
                .doOnSubscribe { view?.showProgress() }
                .subscribeBy(
                        onError = {
                            showError(it)
                            view?.hideProgress()
                        },
                        onSuccess = {
                            if (it.isNotEmpty()) {
                                // find returns the first cart flagged isCollecting. If several
                                // carts are flagged, only the first one is shown.
                                it.find { it.isCollecting }?.let {
                                    view?.setShoppingCartSuccess(it)
                                }?:run{
                                    // If the helper returns null, no ordered cart is shown.
                                    val lastOrderedCart= ShoppingCartUtils.findNewestOrderedCart(it)
                                    lastOrderedCart?.let { cart->
                                            view?.showLastOrderedCart(cart)
                                    }

                                }

                            }
                            view?.hideProgress()
                        })
        )
    }

    /**
     * Selects the cart by orderStatus == COLLECTING, not by the isCollecting flag used elsewhere
     * in this class. No progress is shown, and if no cart matches, the view gets no callback.
     */
    fun getCurrentCollectingShoppingCartForOrder() {
        add(shoppingCartRepository.shoppingCarts()
                .applySchedulers()
                .subscribeBy(
                        onError = {
                            showError(it)
                        },
                        onSuccess = {
                            it.firstOrNull { it.orderStatus == OrderStatus.COLLECTING }?.let {
                                view?.getShoppingCartForOrderSuccess(it)
                            }
                        })
        )
    }

    /**
     * A failure is reported only through addProductToShoppingCartFailed, without showError. The
     * badge count is the number of product entries in the returned cart, not the sum of their
     * quantities.
     */
    fun addProductToShoppingCart(product: ProductModel) {
        add(shoppingCartRepository.addProductToShoppingCart(product.toProduct())
                .applySchedulers()
                .subscribeBy(
                        onError = {
                            view?.addProductToShoppingCartFailed(product)
                        },
                        onSuccess = {
                            view?.addProductToShoppingCartSuccess(product)
                            view?.updateBadgeCount(it.products.size)
                        })
        )
    }

    /**
     * The view receives the full product list of the updated cart, not just the changed product.
     */
    fun updateProductInShoppingCart(product: ProductModel) {
        add(shoppingCartRepository.updateProduct(product.toProduct())
                .applySchedulers()
                .subscribeBy(
                        onError = {
                            showError(it)
                        },
                        onSuccess = {
                            view?.onUpdatedShoppingCartSuccess(it.products)
                        })
        )
    }


    /**
     * The price summary given to the view is taken from the request, not from the order response.
     */
    private fun order(orderRequest: OrderRequest) {
        add(clickAndCollectRepository.order(orderRequest)
                .applySchedulers()
                .doOnSubscribe { view?.showGlobalProgress() }
                .subscribeBy(
                        onError = {
                            showError(it)
                        },
                        onSuccess = {
                            view?.hideGlobalProgress()
                            view?.onOrderSuccess(it, orderRequest.priceSummary)
                        })
        )
    }

    /**
     * Thrown by ShoppingCartOrderLimitValidator to route the minimum-value failure of
     * validateShoppingCart to its own view callback.
     */
    internal class MinimumShoppingCartValueException(val minimumShoppingCartValue: Double):Exception()
    /**
     * The order is placed only if the coverage check for the address succeeds and its status is
     * true (DeliveryOrderFunction, which also verifies a coupon code first).
     */
    fun deliveryOrder(deliveryAddressModel: DeliveryAddressModel,orderRequest: OrderRequest) {
            /**
             * Progress is hidden on both the success and the error path. A
             * DeliveryUnavailableException coming out of the chain is kept apart from other errors
             * and does not go through showError.
             */
            add(checkCoverage(deliveryAddressModel)
                    .applySchedulers()
                    .doOnSubscribe { view?.showGlobalProgress() }
                    .flatMap(DeliveryOrderFunction(orderRequest, this))
                    .subscribeBy(
                            onError = {
                                view?.hideGlobalProgress()
                                if (it is DeliveryUnavailableException) {
                                    // This is the only error in this chain that gets its own view
                                    // callback.
                                    view?.onDeliveryOrderUnavailable()
                                } else {
                                    showError(it)
                                }
                            },
                            onSuccess = {
                                view?.hideGlobalProgress()
                                view?.onOrderSuccess(it, orderRequest.priceSummary)
                            })
            )
    }



    /**
     * A null, empty or whitespace-only code such as "  " skips coupon verification and orders
     * directly. Any other code must pass verification first.
     */
    fun orderWithCouponValidation(orderRequest: OrderRequest) {
         if (orderRequest.couponCode.isNullOrBlank().isTrue()) {
            order(orderRequest)
        } else {
            orderWithCoupon(orderRequest)
        }
    }

    /**
     * The order is placed only if verifyCoupon succeeds. The verification result itself is
     * discarded. A failure in either step reaches showError.
     */
    private fun orderWithCoupon(orderRequest: OrderRequest) {
        add(clickAndCollectRepository.verifyCoupon(VerifyCouponRequest(orderRequest.couponCode))
                .applySchedulers()
                .doOnSubscribe { view?.showGlobalProgress() }
                .flatMap { orderSingle(orderRequest) }
                .subscribeBy(
                        onError = {
                            showError(it)
                        },
                        onSuccess = {
                            view?.hideGlobalProgress()
                            view?.onOrderSuccess(it, orderRequest.priceSummary)
                        }
                )
        )
    }

    /**
     * Returns the order Single without subscribing to it. The caller must subscribe and handle the
     * result.
     */
    internal fun orderSingle(orderRequest: OrderRequest) = clickAndCollectRepository.order(orderRequest)
            .applySchedulers()

    /**
     * After the removal, all carts are reloaded so that the badge and the adapter reflect the
     * stored state. A failure in either step reports the product passed in, not the repository's
     * copy.
     */
    fun removeProductFromShoppingCart(product: ProductModel) {
        add(shoppingCartRepository.removeProductFromShoppingCart(product.toProduct()).applySchedulers()
                .flatMap {
                    // This runs as soon as the removal succeeds. If the reload then fails, the
                    // view receives both this success callback and the failure callback.
                    view?.removeProductFromShoppingCartSuccess(it.toProductModel())
                    getCollectingShoppingCartSingle()
                }
                .subscribeBy(
                        onError = {
                            view?.removeProductFromShoppingCartFailed(product)
                        },
                        onSuccess = { it ->
                            val collectingShoppingCart = it.firstOrNull { it.isCollecting }
                            val productsAmount = (collectingShoppingCart?.products?.size
                                    ?: 0)
                            view?.updateBadgeCount(productsAmount)
                            view?.removeProductFromAdapter(product, collectingShoppingCart?.products)
                        })
        )
    }

    /**
     * Returns every cart. Callers pick the collecting one themselves.
     */
    private fun getCollectingShoppingCartSingle() = shoppingCartRepository.shoppingCarts()
            .applySchedulers()

    /**
     * The order is only checked for availability once the cart meets the store's minimum value
     * (ShoppingCartOrderLimitValidator). For example, with a minimum of 50.0, a total of 49.99
     * fails with MinimumShoppingCartValueException(50.0) and productsAvailability is never called.
     */
    fun validateShoppingCart(shoppingCart: ShoppingCartModel,storeNumber: Int) {
        // Progress is hidden on both paths. The view receives the availability result together
        // with the cart passed in, not a reloaded cart.
        add(clickAndCollectRepository.limit()
                .applySchedulers()
                .doOnSubscribe { view?.showGlobalProgress() }
                .flatMap(ShoppingCartOrderLimitValidator(shoppingCart, this, storeNumber))
                .subscribeBy(
                        onError = {
                            view?.hideGlobalProgress()
                            if (it is MinimumShoppingCartValueException) {
                                    // Passes the minimum value carried by the exception, so the
                                    // view can display the required amount.
                                    view?.showMinimumShoppingCartValueError(it.minimumShoppingCartValue)
                            }else{
                                showError(it)
                            }
                        },

                        onSuccess = {
                            view?.hideGlobalProgress()
                            view?.onProductsAvailabilityResponseSuccess(it, shoppingCart)
                        })
        )
    }


    /**
     * Marks the current cart as ordered under the given orderId. The view only learns that the
     * cart is now frozen.
     */
    fun setCurrentCollectingShoppingCartAsOrdered(orderId: Long) {
        add(shoppingCartRepository.setShoppingCartAsOrdered(orderId).applySchedulers()
                .subscribeBy(
                        onError = {
                            showError(it)
                        },
                        onSuccess = {
                            view?.onShoppingCartFreezed()
                        })
        )
    }

    /**
     * Only completion is reported. The view is not given the new cart.
     */
    fun createNewCollectingCart() {
        add(shoppingCartRepository.createNewShoppingCart().applySchedulers()
                .subscribeBy(
                        onError = {
                            showError(it)
                        },
                        onSuccess = {
                            view?.onNewShoppingCartCreatedSuccess()
                        })
        )
    }

    /**
     * Writes the corrected products to the given cart. The view receives the input list, not what
     * the repository returns.
     */
    fun updateErrorProductsInShoppingCart(errorProducts: List<ProductModel>, shoppingCartId: String) {
        add(shoppingCartRepository.updateProductsPriceOnError(errorProducts.toProductList(), shoppingCartId)
                .applySchedulers()
                .subscribeBy(
                        onError = {
                            showError(it)
                        },
                        onSuccess = {
                            view?.onUpdatedShoppingCartSuccess(errorProducts)
                        })
        )
    }

    /**
     * Verifies the code without saving it on the cart; saving is done separately through
     * updateCoupon. On success, the view gets the code paired with the returned promotional text.
     */
    fun validateCoupon(coupon: String) {
        add(clickAndCollectRepository.verifyCoupon(VerifyCouponRequest(coupon))
                .applySchedulers()
                .doOnSubscribe { view?.showGlobalProgress() }
                .subscribeBy(
                        onError = {
                            showError(it)
                        },
                        onSuccess = {
                            view?.hideGlobalProgress()
                            view?.onCouponValidated(ShoppingCartCouponModel(coupon, it.promotionalText))
                        })
        )
    }

    /**
     * A null slot is passed through to the repository; deleteSlot relies on this. The view
     * receives the slot read back from the returned cart.
     */
    fun updateSlot(selectedSlotModel: SelectedSlotModel?, shoppingCartId: String) {
        add(shoppingCartRepository.updateSlot(selectedSlotModel, shoppingCartId)
                .applySchedulers()
                .subscribeBy(
                        onError = {
                            showError(it)
                        },
                        onSuccess = {
                            view?.onUpdatedSlotSuccess(it.selectedSlotModel)
                        })
        )
    }

    /**
     * A null payment type is passed through. The view receives the value stored on the returned
     * cart.
     */
    fun updatePaymentType(selectedPaymentType: SelectedPaymentType?, shoppingCartId: String) {
        add(shoppingCartRepository.updatePaymentType(selectedPaymentType, shoppingCartId)
                .applySchedulers()
                .subscribeBy(
                        onError = {
                            showError(it)
                        },
                        onSuccess = {
                            view?.onUpdatedPaymentTypeSuccess(it.selectedPaymentType)
                        })
        )
    }

    /**
     * Unlike the slot and payment type updates, the view receives the argument, not the stored
     * value.
     */
    fun updateDeliveryType(selectedDeliveryType: SelectedDeliveryType, shoppingCartId: String) {
        add(shoppingCartRepository.updateDeliveryType(selectedDeliveryType, shoppingCartId)
                .applySchedulers()
                .subscribeBy(
                        onError = {
                            showError(it)
                        },
                        onSuccess = {
                            view?.onUpdatedDeliveryTypeSuccess(selectedDeliveryType)
                        })
        )
    }

    /**
     * The id may be null. Only completion is reported to the view.
     */
    fun updatePaymentId(paymentId: String?, shoppingCartId: String) {
        add(shoppingCartRepository.updatePaymentId(paymentId, shoppingCartId)
                .applySchedulers()
                .subscribeBy(
                        onError = {
                            showError(it)
                        },
                        onSuccess = {
                            view?.onUpdatedPaymentIdSuccess()
                        })
        )
    }

    /**
     * The URL may be null. Only completion is reported to the view.
     */
    fun updatePaymentUrl(url: String?, shoppingCartId: String) {
        add(shoppingCartRepository.updatePaymentUrl(url, shoppingCartId)
                .applySchedulers()
                .subscribeBy(
                        onError = {
                            showError(it)
                        },
                        onSuccess = {
                            view?.onUpdatedPaymentUrlSuccess()
                        })
        )
    }

    /**
     * Only paymentStatus is saved. paymentStatusModel is forwarded to the view untouched on
     * success.
     */
    fun updatePaymentStatus(paymentStatus: PaymentStatus, shoppingCartId: String, paymentStatusModel: PaymentStatusModel) {
        add(shoppingCartRepository.updatePaymentStatus(paymentStatus, shoppingCartId)
                .applySchedulers()
                .subscribeBy(
                        onError = {
                            showError(it)
                        },
                        onSuccess = {
                            view?.onUpdatedPaymentStatusSuccess(paymentStatusModel)
                        })
        )
    }

    /**
     * The flag is stored as given. Success is not reported; only errors reach the view.
     */
    fun updateStoreOnlinePaymentAvailability(b: Boolean?, shoppingCartId: String) {
        add(shoppingCartRepository.updateStoreOnlinePaymentAvailability(b, shoppingCartId)
                .applySchedulers()
                .subscribeBy(
                        onError = {
                            showError(it)
                        }
                )
        )
    }

    /**
     * Passing null clears the coupon; deleteCoupon reuses the same repository call. The view
     * receives the coupon read back from the returned cart.
     */
    fun updateCoupon(shoppingCartCouponModel: ShoppingCartCouponModel?, shoppingCartId: String) {
        add(shoppingCartRepository.updateCoupon(shoppingCartCouponModel, shoppingCartId)
                .applySchedulers()
                .subscribeBy(
                        onError = {
                            showError(it)
                        },
                        onSuccess = {
                            view?.onUpdatedCouponSuccess(it.couponModel)
                        })
        )
    }

    /**
     * Same call as updateCoupon(null, ...), but it reports onCouponDeleted instead.
     */
    fun deleteCoupon(shoppingCartId: String) {
        add(shoppingCartRepository.updateCoupon(null, shoppingCartId)
                .applySchedulers()
                .subscribeBy(
                        onError = {
                            showError(it)
                        },
                        onSuccess = {
                            view?.onCouponDeleted()
                        })
        )
    }

    /**
     * Same call as updateSlot(null, ...), but it reports onSlotDeleted.
     */
    fun deleteSlot(shoppingCartId: String) {
        add(shoppingCartRepository.updateSlot(null, shoppingCartId)
                .applySchedulers()
                .subscribeBy(
                        onError = {
                            showError(it)
                        },
                        onSuccess = {
                            view?.onSlotDeleted()
                        })
        )
    }

    /**
     * Success is not reported; only errors reach the view.
     */
    fun updateInvoiceDetails(invoiceDetailsModel: InvoiceDetailsModel) {
        add(shoppingCartRepository.updateInvoiceDetails(invoiceDetailsModel)
                .applySchedulers()
                .subscribeBy(
                        onError = {
                            showError(it)
                        })
        )
    }

    /**
     * Returns the invoice details as the repository gives them.
     */
    fun getInvoiceDetails() {
        add(shoppingCartRepository.getInvoiceDetails()
                .applySchedulers()
                .subscribeBy(
                        onError = {
                            showError(it)
                        },
                        onSuccess = {
                            view?.onGetInvoiceDetailsSuccess(it)
                        })
        )
    }


    /**
     * Clears the cart through the repository. Success is not reported; only errors reach the view.
     */
    fun clearCurrentCollectingShoppingCart() {
        add(shoppingCartRepository.clearShoppingCart()
                .applySchedulers()
                .subscribeBy(
                        onError = {
                            showError(it)
                        })
        )
    }

     /**
      * Forwards the stored delivery address to the view.
      */
     fun getDeliveryAddressModel() {
        add(deliveryRepository.getDeliveryAddress()
                .applySchedulers()
                .subscribeBy(
                        onError = {
                            showError(it)
                        },
                        onSuccess = {
                            view?.onGetDeliveryAddressSuccess(it)
                        }
                )
        )
    }

    /**
     * The delivery flag in the settings gates the coverage check. When it is not true, the view is
     * told at once and no address is read.
     */
    fun getClickAndCollectSettings() {
        add(clickAndCollectRepository.getSettings()
                       .applySchedulers()
                       .subscribeBy(
                               onError = {
                                   showError(it)
                               },
                               onSuccess = {
                                   if(it.delivery.isTrue()){
                                       // Starts a second, separate subscription. Its errors are
                                       // handled inside checkDeliveryAvailable, not here.
                                       checkDeliveryAvailable()
                                   } else{
                                       view?.onDeliveryUnavailable()
                                   }

                               }
                       )
        )
    }

    /**
     * Reads the saved address, then checks coverage for it. Any failure in either step is ignored,
     * and the view gets no callback.
     */
    private fun checkDeliveryAvailable() {
        add(deliveryRepository.getDeliveryAddress()
                .applySchedulers()
                .flatMap { checkCoverage(it) }
                .subscribeBy(
                        // A failed availability check is not reported to the view
                        onError = { },
                        onSuccess = {
                            view?.onCheckDeliveryAvailableSuccess(it)
                        }
                )
        )
    }

    /**
     * Null street id or house number is replaced by an empty string rather than omitted, so both
     * query keys, street_id and house, are always present.
     */
    private fun checkCoverage(
            deliveryAddressModel: DeliveryAddressModel): Single<DeliveryResponse> =
            deliveryRepository.checkCoverage(mapOf("street_id" to (deliveryAddressModel.streetId
                    ?: ""),
                    "house" to (deliveryAddressModel.houseNumber ?: "")))
                    .applySchedulers()


        /**
         * The cost is requested for the given products and store, shown to the view, and then
         * saved on the cart. Errors from either step reach showError. Success of the save is not
         * reported.
         */
        fun updateDeliveryCost(products: List<ProductModel>, shoppingCartId: String, storeNumber: String) {
        add(
                clickAndCollectRepository.delivery(DeliveryCostRequest(products.toDeliveryCostModelList(), storeNumber))
                        .applySchedulers()
                        .flatMap {
                            // The view is updated before the save runs, so it shows the new cost
                            // even if saving it then fails.
                            view?.onUpdatedDeliveryCostSuccess(it)
                            saveDeliveryCost(it, shoppingCartId)
                        }
                        .subscribeBy(
                                onError = {
                                    showError(it)
                                }
                        )
        )
    }

    /**
     * Returns a Single without subscribing. updateDeliveryCost subscribes to it through flatMap.
     */
    private fun saveDeliveryCost(deliveryCostModel: DeliveryCostModel, shoppingCartId: String) =
            shoppingCartRepository.saveDeliveryCost(deliveryCostModel, shoppingCartId)
                    .applySchedulers()

    companion object {
        // Delay in seconds between one completed status request and the next in the polling loop.
        private const val GET_REPEATABLE_PAYMENT_STATUS_DELAY_SECONDS = 2L
    }
}
