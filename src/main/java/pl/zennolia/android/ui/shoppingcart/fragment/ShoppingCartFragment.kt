/*
 * Shows the click-and-collect shopping cart, lets the user choose slot, packing, payment,
 * delivery, coupon and invoice, places the order and runs online payment in an embedded WebView.
 * Every choice goes to the presenter, and its on...Success callback then writes the confirmed
 * value into currentShoppingCartModel and refreshes the matching ShoppingCartAdapter section.
 * Choices made in other screens come back through startActivityForResult and onActivityResult.
 * Ordering runs through several callbacks: onOrderClicked checks the selections,
 * getShoppingCartForOrderSuccess asks for validation, onProductsAvailabilityResponseSuccess builds
 * the OrderRequest, and onOrderSuccess freezes the cart and may start a payment. Delivery address,
 * delivery availability and store data are shared with other screens through UserData.
 */
package pl.zennolia.android.ui.shoppingcart.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ViewAnimator
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.appsflyer.AppsFlyerLib
import pl.zennolia.android.R
import pl.zennolia.android.mapper.getProductOrderIds
import pl.zennolia.android.persistence.preferences.UserData
import pl.zennolia.android.service.analytics.Analytics
import pl.zennolia.android.service.model.DeliveryCostModel
import pl.zennolia.android.service.model.DeliveryOrderModel
import pl.zennolia.android.service.model.DeliveryResponse
import pl.zennolia.android.service.model.NewPaymentRequest
import pl.zennolia.android.service.model.NewPaymentResponse
import pl.zennolia.android.service.model.OrderRequest
import pl.zennolia.android.service.model.OrderResponse
import pl.zennolia.android.service.model.PackingMethodModel
import pl.zennolia.android.service.model.PaymentStatus
import pl.zennolia.android.service.model.ProductsAvailabilityResponse
import pl.zennolia.android.service.model.RechargePayment
import pl.zennolia.android.service.model.SelectedSlotModel
import pl.zennolia.android.service.model.ShoppingCartCouponModel
import pl.zennolia.android.service.model.ShoppingCartModel
import pl.zennolia.android.service.model.StoreCompanyDetailsModel
import pl.zennolia.android.ui.adapter.shoppingcart.ShoppingCartAdapter
import pl.zennolia.android.ui.adapter.shoppingcart.ShoppingCartResumeAdapterDelegate
import pl.zennolia.android.ui.addinvoicedetails.AddInvoiceDetailsActivity
import pl.zennolia.android.ui.base.BaseFragment
import pl.zennolia.android.ui.common.HeaderFragment
import pl.zennolia.android.ui.common.NavigationFragment
import pl.zennolia.android.ui.common.dialog.ProductCommentDialogFragment
import pl.zennolia.android.ui.deliveryform.DeliveryFormAddressActivity
import pl.zennolia.android.ui.details.product.ProductDetailsActivity
import pl.zennolia.android.ui.main.MainActivity
import pl.zennolia.android.ui.model.DeliveryAddressModel
import pl.zennolia.android.ui.model.ErrorType
import pl.zennolia.android.ui.model.InvoiceDetailsModel
import pl.zennolia.android.ui.model.PaymentStatusModel
import pl.zennolia.android.ui.model.ProductModel
import pl.zennolia.android.ui.orderpickup.OrderPickupActivity
import pl.zennolia.android.ui.packingmethod.PackingMethodActivity
import pl.zennolia.android.ui.payment.SelectedDeliveryType
import pl.zennolia.android.ui.payment.SelectedPaymentType
import pl.zennolia.android.ui.shoppingcart.ShoppingCartActivity
import pl.zennolia.android.ui.view.CouponDialog
import pl.zennolia.android.util.AvailabilityError
import pl.zennolia.android.util.DialogUtils
import pl.zennolia.android.util.PaymentUtils
import pl.zennolia.android.util.RxBus
import pl.zennolia.android.util.ShoppingCartBadgeCountUpdateEvent
import pl.zennolia.android.util.ShoppingCartUtils
import pl.zennolia.android.util.gone
import pl.zennolia.android.util.isFalse
import pl.zennolia.android.util.isTrue
import pl.zennolia.android.util.showSafely
import pl.zennolia.android.util.takeIfNotBlank
import pl.zennolia.android.util.tint
import pl.zennolia.android.util.visible

/**
 * Acts as the presenter's view and as the adapter's resume listener, and as a header and
 * navigation fragment for its host. The mutable fields below are the only state it keeps between
 * callbacks.
 */
class ShoppingCartFragment : BaseFragment<ShoppingCartPresenter, ShoppingCartView>(),
    ShoppingCartView, HeaderFragment, NavigationFragment, ShoppingCartResumeAdapterDelegate.Listener {

    override val layoutResId = R.layout.fragment_shopping_cart
    /**
     * Holds the single cart snapshot that all derived getters read. It is null until the first
     * cart arrives, so until then those getters give null or false and most actions quietly skip
     * through ?.let.
     */
    private var currentShoppingCartModel: ShoppingCartModel? = null
    /**
     * Set only in onUpdatedDeliveryCostSuccess and read by canProceedOrder and onOrderClicked, so
     * a new cost result is the only thing that can clear it.
     */
    private var isOverweight: Boolean = false
    /**
     * Remembered so that onOrderClicked can show the same overweight text again without another
     * cost request.
     */
    private var overweightMessage: String = ""
    /**
     * Written in onDeliveryResponseSuccess and read by onCheckDeliveryAvailableSuccess. It keeps
     * its default of false until the first response.
     */
    private var isDeliveryAvailable: Boolean = false
    /**
     * Kept outside the cart model. isHidden decides whether the invoice is in use, and only a
     * model whose canBeShown is true is sent with the order.
     */
    private var invoiceDetailsModel: InvoiceDetailsModel? = null
    /**
     * Set after an order is placed or a last ordered cart is shown. Of the adapter callbacks, only
     * the add-product one checks it.
     */
    private var isFreezed = false

    /**
     * These getters read the current cart every time they are used, so they follow each
     * replacement of currentShoppingCartModel with no copying.
     */
    private val currentSelectedSlotModel: SelectedSlotModel?
        get() = currentShoppingCartModel?.selectedSlotModel

    private val selectedPaymentType: SelectedPaymentType?
        get() = currentShoppingCartModel?.selectedPaymentType

    private val selectedDeliveryType: SelectedDeliveryType?
        get() = currentShoppingCartModel?.selectedDeliveryType

    private val currentPaymentStatus: PaymentStatusModel?
        get() = currentShoppingCartModel?.paymentStatusModel

    private fun isSlotSelected(): Boolean {
        return currentSelectedSlotModel != null
    }

    private fun isPackingMethodSelected(): Boolean {
        return currentPackingMethodModel != null
    }

    /**
     * A null type, which is what you get with no cart or no type set, is not equal to NONE, so it
     * counts as selected here.
     */
    private fun isPaymentSelected(): Boolean {
        return selectedPaymentType != SelectedPaymentType.NONE
    }

    /**
     * The same null rule as isPaymentSelected applies: only an explicit NONE counts as unselected.
     */
    private fun isDeliverySelected(): Boolean {
        return selectedDeliveryType != SelectedDeliveryType.NONE
    }

    private fun isDeliveryOrder(): Boolean {
        return selectedDeliveryType == SelectedDeliveryType.DELIVERY
    }

    private val hasStoreOnlinePayment: Boolean
        get() = currentShoppingCartModel?.hasStoreOnlinePayment.isTrue()

    private val currentPackingMethodModel
        get() = currentShoppingCartModel?.packingMethodModel

    /**
     * True only when all five checks pass. For example, a cart with a slot, PAYU, DELIVERY and a
     * packing method still gives false while isOverweight is true.
     */
    private val canProceedOrder: Boolean
        get() = arrayOf(isSlotSelected(), isPaymentSelected(), isDeliverySelected(), isPackingMethodSelected(), !isOverweight).all { it }

    private val currentDeliveryCostModel: DeliveryCostModel?
        get() = currentShoppingCartModel?.deliveryCostModel

    /**
     * The callbacks below are wired by constructor position. Opening product details uses
     * REQUEST_PRODUCT_DETAILS so that onActivityResult fetches the cart again when that screen
     * closes. Deleting goes through a confirmation dialog first.
     */
    private var shoppingCartAdapter = ShoppingCartAdapter(
        this,
        { product ->
            context?.let { context -> startActivityForResult(ProductDetailsActivity.newClickAndCollectIntent(context, product.id), REQUEST_PRODUCT_DETAILS) }
        },
        { product -> deleteProduct(product) },
        { product ->
            if (!isFreezed) {
                // The cart is fetched again once the add is saved (addProductToShoppingCartSuccess)
                // so totals and the resume follow the change. Adds are ignored once the cart is frozen.
                presenter.addProductToShoppingCart(product)
            }
        },
        { product -> presenter.updateProductInShoppingCart(product) },
        { product -> presenter.updateProductInShoppingCart(product) },
        { product ->
            activity?.let {
                // Closes any comment dialog that is still open so that two dialogs never edit the
                // same or different products at once.
                productCommentDialogFragment?.dismiss()

                val commentDialogFragment = ProductCommentDialogFragment()
                    .newInstance(
                        product.name,
                        product.mixsortComment,
                        product.getMixsortPlaceHolder(it)
                    )
                commentDialogFragment.show(childFragmentManager)

                // The note is written into the product itself and then saved through the same
                // update call that the other edit callbacks use.
                commentDialogFragment.setOnNote { note ->
                    product.mixsortComment = note
                    presenter.updateProductInShoppingCart(product)
                }
                // Keeps a reference so that the next comment request can dismiss this dialog.
                productCommentDialogFragment = commentDialogFragment
            }
        },
        { product -> presenter.updateProductInShoppingCart(product) }
    )

    /**
     * Assigned each time a coupon dialog is opened.
     */
    private var couponDialog: CouponDialog? = null
    private var productCommentDialogFragment: ProductCommentDialogFragment? = null

    /**
     * The adapter must be attached before the three presenter requests run, because their
     * callbacks push data into it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
        updateHeader()
        presenter.run {
            getShoppingCart()
            getClickAndCollectSettings()
            getDeliveryAddressModel()
        }
    }

    fun initUi() {
        // Swallows clicks on the root layout.
        requireView().findViewById<LinearLayout>(R.id.vgLayout).setOnClickListener {  }

        // A change duration of 0 makes rebinding an item, such as a quantity or resume update,
        // happen at once with no cross-fade.
        requireView().findViewById<RecyclerView>(R.id.rvProducts)?.apply {
            adapter = shoppingCartAdapter
            layoutManager = LinearLayoutManager(context)
            itemAnimator?.changeDuration = 0
        }
    }

    /**
     * Results are told apart by request code. Product details always refresh the cart, whatever
     * the result. Slot and payment apply only on RESULT_OK. Invoice and packing refresh their
     * adapter section in both cases. The last branch tests resultCode against
     * RESULT_CHANGED_STORE.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQUEST_PRODUCT_DETAILS) {
            presenter.getShoppingCart()
        }
        else if (requestCode == REQUEST_CODE_ORDER_PICKUP && resultCode == Activity.RESULT_OK) {
            // The slot is stored locally first, so both the presenter update and the adapter show
            // it before the server confirms.
            currentShoppingCartModel?.selectedSlotModel = data?.extras?.getParcelable(EXTRA_SELECTED_SLOT_MODEL)
            currentShoppingCartModel?.id?.let { presenter.updateSlot(currentSelectedSlotModel, it) }
            shoppingCartAdapter.updateSelectedSlot(currentSelectedSlotModel)
        } else if (requestCode == REQUEST_CODE_SELECT_PAYMENT && resultCode == Activity.RESULT_OK) {
            // A missing or wrongly typed extra gives null through as?, and that null is what gets
            // sent to updatePaymentType.
            currentShoppingCartModel?.selectedPaymentType = data?.getSerializableExtra(EXTRA_SELECTED_PAYMENT_TYPE) as? SelectedPaymentType
            currentShoppingCartModel?.id?.let { presenter.updatePaymentType(selectedPaymentType, it) }
        } else if (requestCode == REQUEST_CODE_ADD_INVOICE) {
            if (resultCode == Activity.RESULT_OK) {
                // On RESULT_OK the returned details replace the stored ones and become visible. On
                // any other result the existing details are hidden but kept.
                invoiceDetailsModel = AddInvoiceDetailsActivity.getInvoiceDetailsModelExtra(data)
                invoiceDetailsModel?.let { it.isHidden = false }
            } else {
                invoiceDetailsModel?.let { it.isHidden = true }
            }
            shoppingCartAdapter.updateInvoiceDetails(invoiceDetailsModel)
        } else if (requestCode == REQUEST_CODE_SELECT_PACKING_METHOD) {
            if (resultCode == Activity.RESULT_OK) {
                // The packing method changes only on RESULT_OK. The adapter is refreshed either
                // way with whatever value is stored.
                currentShoppingCartModel?.packingMethodModel = PackingMethodActivity.getPackingMethodModelExtra(data)
            }
            shoppingCartAdapter.updatePackingMethod(currentPackingMethodModel)
        }
        else if (resultCode == RESULT_CHANGED_STORE) {
            presenter.getDeliveryAddressModel()
        }
    }

    override fun showProgress() {
        // The index picks a child of the ViewAnimator, so VIEW_PROGRESS and VIEW_CONTENT must
        // match the child order in the layout.
        requireView().findViewById<ViewAnimator>(R.id.vaContainer)?.displayedChild = VIEW_PROGRESS
    }

    override fun hideProgress() {
        requireView().findViewById<ViewAnimator>(R.id.vaContainer)?.displayedChild = VIEW_CONTENT
    }

    /**
     * Takes effect only when the host is MainActivity. It sets the title, tab visibility and a
     * back icon tinted with the primary colour that triggers onBackPressed.
     */
    override fun updateHeader() {
        (activity as? MainActivity)?.apply {
            val text = getString(R.string.fragment_shopping_cart_title)
            updateHeader(false, text)
            updateTabLayoutVisibility()

            findViewById<Toolbar>(R.id.toolbar)?.apply {
                val navigationIcon = context?.getDrawable(R.drawable.ic_back)?.tint(context,
                    R.color.primary
                )

                setNavigationIcon(
                    navigationIcon
                )
                setNavigationOnClickListener {
                    activity?.onBackPressed()
                }
            }
        }
    }

    /**
     * Both host activities have their own updateToolbarTitle. Any other host, or no activity at
     * all, leaves the title as it is.
     */
    private fun updateHeaderTitle(text: String) {
        activity.let {
            if (it is MainActivity) {
                it.updateToolbarTitle(text)
            } else if (it is ShoppingCartActivity){
                it.updateToolbarTitle(text)
            }
        }
    }

    /**
     * Alcohol combined with an online payment type stops the order before any other check. After
     * that, the when runs its checks in order and stops at the first that holds, so a cart with no
     * slot and no payment shows only the slot dialog.
     */
    override fun onOrderClicked() {
        analytics.logEvent(Analytics.Event.ORDER_CLICKED)
        if (currentShoppingCartModel?.hasAlcoholicProduct.isTrue() &&
            selectedPaymentType?.isOnlinePayment.isTrue()) {
            showAlcoholDeniedForOnlinePaymentDialog()
            return
        }
        when {
            // When every selection is present, the order continues by loading the current
            // collecting cart again from the presenter.
            canProceedOrder -> presenter.getCurrentCollectingShoppingCartForOrder()
            !isSlotSelected() -> showSlotUnselectedDialog()
            !isPackingMethodSelected() -> showPackingMethodUnselectedDialog()
            !isPaymentSelected() -> showPaymentUnselectedDialog()
            !isDeliverySelected() -> showDeliveryUnselectedDialog()
            // The overweight popup is tied to delivery orders, which matches how
            // onUpdatedDeliveryCostSuccess sets isOverweight.
            isOverweight && isDeliveryOrder() -> showOverweightPopup(overweightMessage)
        }
    }

    override fun onNewOrderClicked() {
        showNewOrderToAlreadyOrderedCartDialog()
    }

    /**
     * When the status says payment is still due and payment data exists, the status is fetched
     * again with startPaymentIfNeeded, which reopens the stored payment. Otherwise a new payment
     * is created from the order id, with the flag set for TWISTO.
     */
    override fun onNewPaymentClicked(paymentStatus: PaymentStatus?) {
        if (paymentStatus?.needsToPay.isTrue() && currentShoppingCartModel?.hasPaymentData.isTrue()) {
            currentShoppingCartModel?.paymentId?.let { presenter.getPaymentStatus(it, startPaymentIfNeeded = true) }
            return
        }

        currentShoppingCartModel?.orderId?.let {
            presenter.newPayment(
                NewPaymentRequest(it.toLong(), selectedPaymentType == SelectedPaymentType.TWISTO)
            )
        }
    }

    override fun onChangeProductQuantityClicked(product: ProductModel) {
        presenter.addProductToShoppingCart(product)
    }

    /**
     * The entered coupon goes to validateCoupon. A valid result comes back through
     * onCouponValidated, which saves it to the cart with updateCoupon.
     */
    override fun onCouponClicked(couponValue: String?) {
        context?.let {
            couponDialog = CouponDialog(it) { coupon ->
                presenter.validateCoupon(coupon)
            }.also {
                it.showDialog(couponValue)
            }
        }
    }

    override fun onCouponValidated(shoppingCartCouponModel: ShoppingCartCouponModel) {
        currentShoppingCartModel?.let { presenter.updateCoupon(shoppingCartCouponModel, it.id) }
    }

    /**
     * Called once the coupon is saved. Both the model and the adapter take the value the presenter
     * confirmed, which may be null.
     */
    override fun onUpdatedCouponSuccess(shoppingCartCouponModel: ShoppingCartCouponModel?) {
        currentShoppingCartModel?.couponModel = shoppingCartCouponModel
        shoppingCartAdapter.updateCoupon(shoppingCartCouponModel)
    }

    override fun onCouponDeleted() {
        currentShoppingCartModel?.couponModel = null
        shoppingCartAdapter.updateCoupon(null)
    }

    override fun onUpdatedSlotSuccess(selectedSlotModel: SelectedSlotModel?) {
        currentShoppingCartModel?.selectedSlotModel = selectedSlotModel
        shoppingCartAdapter.updateSelectedSlot(selectedSlotModel)
    }

    override fun onSlotDeleted() {
        currentShoppingCartModel?.selectedSlotModel = null
        shoppingCartAdapter.updateSelectedSlot(null)
    }

    override fun onUpdatedPaymentTypeSuccess(selectedPaymentType: SelectedPaymentType?) {
        currentShoppingCartModel?.selectedPaymentType = selectedPaymentType
        shoppingCartAdapter.updateSelectedPayment(selectedPaymentType)
    }

    /**
     * The resume is redrawn from the current state, and then the confirmed type is stored so that
     * isDeliveryOrder and canProceedOrder use it.
     */
    override fun onUpdatedDeliveryTypeSuccess(selectedDeliveryType: SelectedDeliveryType?) {
        shoppingCartAdapter.updateResume(
            currentShoppingCartModel?.couponModel,
            currentSelectedSlotModel,
            selectedPaymentType,
            selectedDeliveryType,
            currentPaymentStatus,
            hasStoreOnlinePayment,
            invoiceDetailsModel,
            currentPackingMethodModel,
            currentDeliveryCostModel
        )
        currentShoppingCartModel?.selectedDeliveryType = selectedDeliveryType
        shoppingCartAdapter.updateSelectedDelivery(selectedDeliveryType)
    }

    /**
     * The id and URL are saved only when both the payment id and the cart id exist. The WebView is
     * always set up, but it is shown and loaded only when the response has a URL. startPayment
     * also comes through here, using stored values.
     */
    override fun onNewPaymentCreatedSuccess(newPaymentResponse: NewPaymentResponse) {
        newPaymentResponse.paymentId.takeIf { it != null }?.let { paymentId ->
            currentShoppingCartModel?.id?.let { orderId ->
                presenter.apply {
                    updatePaymentId(paymentId, orderId)
                    updatePaymentUrl(newPaymentResponse.url, orderId)
                }
            }
        }

        requireView().findViewById<WebView>(R.id.wvPayment)?.apply {
            // JavaScript is turned on for the payment pages.
            settings.javaScriptEnabled = true
            webViewClient = object : WebViewClient() {

                // The success check runs first, so a URL that matches both checks is treated as a
                // success. On success the view is hidden, the success dialog is shown and
                // setupPayment runs. Any other finish hides the view and asks for the payment
                // status instead.
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    when {
                        PaymentUtils.isPaymentSuccessfullyFinished(url) -> {
                            view?.gone()
                            showOrderSuccessDialog()
                            newPaymentResponse.paymentId?.let { paymentId -> presenter.setupPayment(paymentId) }
                        }
                        PaymentUtils.isPaymentFinished(url) -> {
                            view?.gone()
                            newPaymentResponse.paymentId?.let { paymentId -> presenter.getPaymentStatus(paymentId) }
                        }
                    }
                    super.onPageStarted(view, url, favicon)
                }
            }
            newPaymentResponse.url?.let {
                visible()
                loadUrl(it)
            }
        }
    }

    /**
     * Without online payment, the type is set to CASH only in the local model. With online payment
     * and no choice yet, PAYU is saved through the presenter. The availability flag is then shown
     * and saved in both cases.
     */
    override fun onStoreHasOnlinePaymentSuccess(hasStoreOnlinePayment: Boolean) {
        currentShoppingCartModel?.hasStoreOnlinePayment = hasStoreOnlinePayment
        if (!hasStoreOnlinePayment){
            currentShoppingCartModel?.selectedPaymentType = SelectedPaymentType.CASH
        } else if (selectedPaymentType == null || selectedPaymentType ==  SelectedPaymentType.NONE) {
            currentShoppingCartModel?.id?.let {
                presenter.updatePaymentType(SelectedPaymentType.PAYU, it)
            }
        }
        shoppingCartAdapter.updateOnlinePaymentAvailability(hasStoreOnlinePayment)
        currentShoppingCartModel?.id?.let {
            presenter.updateStoreOnlinePaymentAvailability(hasStoreOnlinePayment, it)
        }
    }

    override fun onAllowAlcoholResponseSuccess(allowAlcohol: Boolean) {

    }

    /**
     * Example: allowAlcohol false, deliveryAvailable true and onlinePayment true gives true.
     * Setting allowAlcohol to true, or either other flag to false, gives false.
     */
    override fun onDeliveryResponseSuccess(allowAlcohol: Boolean, deliveryAvailable: Boolean, onlinePayment: Boolean) {
        isDeliveryAvailable = !allowAlcohol && (deliveryAvailable && onlinePayment)
    }

    /**
     * The details are stored on the shared click-and-collect store, and updateSellerDetails
     * receives no arguments, so UserData is the only way they reach the adapter.
     */
    override fun onStoreSellerDetailsResponseSuccess(storeCompanyDetailsModel: StoreCompanyDetailsModel?) {
        UserData.clickAndCollectStore?.pos = storeCompanyDetailsModel
        shoppingCartAdapter.updateSellerDetails()
    }

    /**
     * Replaces the field so that later adapter calls and the order request use the loaded details.
     */
    override fun onGetInvoiceDetailsSuccess(invoiceDetailsModel: InvoiceDetailsModel) {
        this.invoiceDetailsModel = invoiceDetailsModel
        shoppingCartAdapter.updateInvoiceDetails(invoiceDetailsModel)
    }

    override fun onUpdatedPackingMethodSuccess(packingMethodModel: PackingMethodModel?) {
        currentShoppingCartModel?.packingMethodModel = packingMethodModel
        shoppingCartAdapter.updatePackingMethod(packingMethodModel)
    }

    override fun onGetDeliveryAddressSuccess(deliveryAddressModel: DeliveryAddressModel) {
        UserData.deliveryAddressModel = deliveryAddressModel
        shoppingCartAdapter.updateDeliveryAddress()
    }

    /**
     * The stored flag is true only when the response status is true and isDeliveryAvailable is
     * already true. If onDeliveryResponseSuccess has not run yet, the flag stays false.
     */
    override fun onCheckDeliveryAvailableSuccess(deliveryResponse: DeliveryResponse) {
        UserData.deliveryAvailable = if (deliveryResponse.status.isTrue()) isDeliveryAvailable else false
        shoppingCartAdapter.updateDeliveryAddress()
    }

    override fun onDeliveryOrderUnavailable() {
        context?.let {
            MaterialDialog(it)
                .title(R.string.item_delivery_unavailable_popup_title)
                .message(R.string.item_delivery_unavailable_popup_message)
                .positiveButton(R.string.global_ok)
                .showSafely()
        }
    }

    /**
     * Marks delivery unavailable in the shared data, and the adapter redraws its address section
     * from that.
     */
    override fun onDeliveryUnavailable() {
        UserData.deliveryAvailable = false
        shoppingCartAdapter.updateDeliveryAddress()
    }

    /**
     * An overweight state exists only for a delivery order whose cost result sets showMessage. A
     * null errorMessage becomes an empty string. The popup is shown on every cost result that is
     * overweight.
     */
    override fun onUpdatedDeliveryCostSuccess(deliveryCostModel: DeliveryCostModel) {
        currentShoppingCartModel?.deliveryCostModel = deliveryCostModel
        shoppingCartAdapter.updateDeliveryCost(deliveryCostModel)

        isOverweight = deliveryCostModel.showMessage.isTrue() && isDeliveryOrder()

        val message = deliveryCostModel.errorMessage ?: ""
        overweightMessage = message

        if (isOverweight) showOverweightPopup(message)
    }

    /**
     * Stores the status model and saves the status when both a status and a cart id exist. A
     * non-blank recharge URL is saved as the payment URL. Only when startPaymentIfNeeded is true
     * does the stored payment open.
     */
    override fun onGetPaymentStatusSuccess(paymentStatusModel: PaymentStatusModel, startPaymentIfNeeded: Boolean?) {
        currentShoppingCartModel?.paymentStatusModel = paymentStatusModel
        paymentStatusModel.paymentStatus?.let { paymentStatus ->
            currentShoppingCartModel?.id?.let { orderId ->
                presenter.updatePaymentStatus(paymentStatus, orderId, paymentStatusModel)
            }
        }

        // takeIfNotBlank combined with also means that a blank or missing recharge URL leads to no
        // update call.
        currentShoppingCartModel?.id?.let { id ->
            paymentStatusModel.orderStatusDetails?.rechargePayment?.url?.takeIfNotBlank().also { url ->
                url?.let { presenter.updatePaymentUrl(it, id) }
            }
        }


        shoppingCartAdapter.updatePaymentStatus(paymentStatusModel)

        if (startPaymentIfNeeded.isTrue()) {
            startPayment()
        }
    }

    override fun onUpdatedPaymentStatusSuccess(paymentStatus: PaymentStatusModel?) {
        shoppingCartAdapter.updatePaymentStatus(paymentStatus)
    }

    override fun onUpdatedPaymentIdSuccess() {
    }

    override fun onUpdatedPaymentUrlSuccess() {
    }

    override fun onCouponDeleteClicked() {
        currentShoppingCartModel?.let { presenter.deleteCoupon(it.id) }
    }

    /**
     * The pickup screen gets the current slot and whether this is a delivery order, and its result
     * comes back under REQUEST_CODE_ORDER_PICKUP.
     */
    override fun onSlotPickupClicked() {
        context?.let { startActivityForResult(OrderPickupActivity.newIntent(it, currentSelectedSlotModel, isDeliveryOrder()), REQUEST_CODE_ORDER_PICKUP) }
    }

    /**
     * Changing the slot first deletes it on the server. onSlotDeleted then clears it locally, so
     * the user can pick a new one.
     */
    override fun onSlotChangeClicked() {
        currentShoppingCartModel?.let {
            presenter.deleteSlot(it.id)
        }
    }

    /**
     * This is the same alcohol rule that onOrderClicked applies, checked here so that such a
     * choice is never saved.
     */
    override fun onSelectPaymentClicked(selectedPaymentType: SelectedPaymentType) {
        if (currentShoppingCartModel?.hasAlcoholicProduct.isTrue() && selectedPaymentType.isOnlinePayment) {
            showAlcoholDeniedForOnlinePaymentDialog()
            return
        }
        currentShoppingCartModel?.id?.let { presenter.updatePaymentType(selectedPaymentType, it) }
    }

    /**
     * Changing the delivery type also asks for a new delivery cost. Missing products fall back to
     * an empty list, and a missing cart id or store number falls back to an empty string.
     */
    override fun onSelectDeliveryClicked(selectedDeliveryType: SelectedDeliveryType) {
        currentShoppingCartModel?.id?.let {
            presenter.updateDeliveryType(selectedDeliveryType, it)
            presenter.updateDeliveryCost(currentShoppingCartModel?.products ?: emptyList(), currentShoppingCartModel?.id ?: "", UserData.clickAndCollectStore?.number ?: "")
        }
    }

    /**
     * The checkbox only toggles isHidden. Details are saved only when both a cart and details
     * exist.
     */
    override fun onAddInvoiceChecked(isChecked: Boolean) {
        currentShoppingCartModel?.let {
            invoiceDetailsModel?.isHidden = !isChecked
           invoiceDetailsModel?.let { invoiceDetailsModel ->
               presenter.updateInvoiceDetails(invoiceDetailsModel)
           }
        }
    }

    override fun onOpenInvoiceDetailsClicked(invoiceDetailsModel: InvoiceDetailsModel?) {
        currentShoppingCartModel?.id?.let {
            context?.let { context ->
                startActivityForResult(AddInvoiceDetailsActivity.newIntent(context, it, invoiceDetailsModel), REQUEST_CODE_ADD_INVOICE) }
        }
    }

    /**
     * The packing screen also gets the cart value as a Double and the delivery flag, so it can
     * work out its options.
     */
    override fun onSelectPackingMethodClicked() {
        currentShoppingCartModel?.id?.let {
            context?.let { context ->
                startActivityForResult(PackingMethodActivity.newIntent(context, it, currentPackingMethodModel, currentShoppingCartModel?.value?.toDouble(), isDeliveryOrder()), REQUEST_CODE_SELECT_PACKING_METHOD) }
        }
    }

    /**
     * The recharge URL is used together with the stored payment id and goes through the normal
     * payment WebView path.
     */
    override fun onRechargePaymentClicked(rechargePayment: RechargePayment) {
        startPayment(currentShoppingCartModel?.paymentId, rechargePayment.url)
    }

    override fun onChangeDeliveryAddressClicked() {
        context?.let {
            // RESULT_CHANGED_STORE is used here as the request code.
            startActivityForResult(DeliveryFormAddressActivity.newIntent(it), RESULT_CHANGED_STORE)
        }
    }

    /**
     * A new cart replaces the model. An empty cart only hides the list. A non-empty cart hides the
     * empty view, starts the online payment, invoice and delivery cost requests, and fills the
     * adapter with no payment status and the invoice details loaded so far.
     */
    override fun setShoppingCartSuccess(shoppingCart: ShoppingCartModel) {
        sendShoppingCartAnalytics(shoppingCart)
        currentShoppingCartModel = shoppingCart

        if (shoppingCart.products.isEmpty()) {
            requireView().findViewById<RecyclerView>(R.id.rvProducts)?.gone()
        } else {
            requireView().findViewById<RelativeLayout>(R.id.vgEmptyCart)?.gone()
            presenter.hasStoreOnlinePayment(UserData.clickAndCollectStore?.number ?: "")
            presenter.getInvoiceDetails()
            presenter.updateDeliveryCost(shoppingCart.products, shoppingCart.id, UserData.clickAndCollectStore?.number ?: "")

            shoppingCartAdapter.set(
                shoppingCart.products.toMutableList(),
                shoppingCart.couponModel,
                shoppingCart.selectedSlotModel,
                shoppingCart.selectedPaymentType,
                shoppingCart.selectedDeliveryType,
                null,
                shoppingCart.hasStoreOnlinePayment,
                invoiceDetailsModel,
                shoppingCart.packingMethodModel,
                shoppingCart.deliveryCostModel
            )
        }
    }

    /**
     * An online payment type combined with visible invoice details stops the order with a dialog.
     * Otherwise the cost is requested again and the cart is validated, with the store number
     * parsed to Int or -1 when there is no store.
     */
    override fun getShoppingCartForOrderSuccess(shoppingCart: ShoppingCartModel) {
        currentShoppingCartModel = shoppingCart

        if (selectedPaymentType?.isOnlinePayment.isTrue() && invoiceDetailsModel?.isHidden.isFalse()) {
            showPayuUnavailableWithInvoiceDialog()
           return
        }

        presenter.updateDeliveryCost(shoppingCart.products, shoppingCart.id, UserData.clickAndCollectStore?.number ?: "")
        presenter.validateShoppingCart(shoppingCart, UserData.clickAndCollectStore?.number?.toInt() ?: -1)
    }

    /**
     * After the adapter removes the item, the cart counts as empty when no ProductModel is left
     * among its items, and the list is then swapped for the empty-cart view.
     */
    override fun removeProductFromShoppingCartSuccess(product: ProductModel) {
        shoppingCartAdapter.remove(
            product,
            currentShoppingCartModel?.couponModel,
            currentSelectedSlotModel,
            selectedPaymentType,
            selectedDeliveryType,
            currentPaymentStatus,
            hasStoreOnlinePayment,
            invoiceDetailsModel,
            currentPackingMethodModel,
            currentDeliveryCostModel

        )

        if (shoppingCartAdapter.items.filterIsInstance<ProductModel>().isEmpty()) {
            requireView().findViewById<RecyclerView>(R.id.rvProducts)?.gone()
            requireView().findViewById<RelativeLayout>(R.id.vgEmptyCart)?.visible()
        }
    }

    override fun removeProductFromShoppingCartFailed(product: ProductModel) {
    }

    /**
     * When the presenter supplies a new product list, it replaces the model's list before the
     * adapter removal. If the cart becomes empty, the collecting cart is cleared on the presenter.
     */
    override fun removeProductFromAdapter(product: ProductModel, products: List<ProductModel>?) {
        products?.let { currentShoppingCartModel?.products = it }

        shoppingCartAdapter.remove(
            product,
            currentShoppingCartModel?.couponModel,
            currentSelectedSlotModel,
            selectedPaymentType,
            selectedDeliveryType,
            currentPaymentStatus,
            hasStoreOnlinePayment,
            invoiceDetailsModel,
            currentPackingMethodModel,
            currentDeliveryCostModel

        )
        if (shoppingCartAdapter.isCartEmpty()) {
            analytics.logEvent(Analytics.Event.REMOVE_SHOPPING_CART)
            presenter.clearCurrentCollectingShoppingCart()
        }
    }

    override fun removeShoppingCartSuccess() {
    }

    override fun removeShoppingCartFailed() {
    }

    /**
     * The resume is redrawn from the current state straight away, and then the whole cart is
     * fetched again.
     */
    override fun addProductToShoppingCartSuccess(product: ProductModel) {
        shoppingCartAdapter.updateResume(
            currentShoppingCartModel?.couponModel,
            currentSelectedSlotModel,
            selectedPaymentType,
            selectedDeliveryType,
            currentPaymentStatus,
            hasStoreOnlinePayment,
            invoiceDetailsModel,
            currentPackingMethodModel,
            currentDeliveryCostModel

        )
        presenter.getShoppingCart()
    }

    /**
     * An order is built only when the comparison finds no error products and no error messages.
     * Otherwise the error products are saved to the cart and listed in a dialog.
     */
    override fun onProductsAvailabilityResponseSuccess(
        productsAvailabilityResponse: ProductsAvailabilityResponse,
        shoppingCart: ShoppingCartModel
    ) {
        context?.let { context ->
            val availabilityError = ShoppingCartUtils.availabilityCompare(context, shoppingCart, productsAvailabilityResponse)

            if (availabilityError.errorProducts.isEmpty() && availabilityError.errors.isEmpty()) {
                val deliveryOrderModel = DeliveryOrderModel()
                // Address fields are copied only for delivery orders. A missing apartment number
                // becomes an empty string, while the other fields may stay null.
                if (isDeliveryOrder()) {
                    deliveryOrderModel.street = UserData.deliveryAddressModel?.street
                    deliveryOrderModel.city = UserData.deliveryAddressModel?.city
                    deliveryOrderModel.house = UserData.deliveryAddressModel?.houseNumber
                    deliveryOrderModel.apartment = UserData.deliveryAddressModel?.apartmentNumber ?: ""
                    deliveryOrderModel.clientLat = UserData.deliveryAddressModel?.clientLat
                    deliveryOrderModel.clientLng = UserData.deliveryAddressModel?.clientLng
                }

                val orderRequest = OrderRequest(
                    getProductOrderIds(shoppingCart.products),
                    UserData.clickAndCollectStore?.number?.toInt() ?: -1,
                    null,
                    if (isDeliveryOrder()) shoppingCart.valueWithPackagesAndDelivery else shoppingCart.valueWithPackages,
                    shoppingCart.couponModel?.id,
                    // A slot id of 0 means no slot
                    shoppingCart.selectedSlotModel?.slotId?.takeIf { it != 0 },
                    shoppingCart.selectedPaymentType?.isOnlinePayment,
                    "Android",
                    invoiceDetailsModel?.takeIf { it.canBeShown }?.vatOrderModel,
                    shoppingCart.packingMethodModel?.id?.toInt(),
                    shoppingCart.packingMethodModel?.quantityForOrder,
                    if (isDeliveryOrder()) deliveryOrderModel else null
                )

                // Delivery orders go through deliveryOrder with the stored address. If no address
                // is stored, no request is sent. Other orders go through coupon validation.
                if (selectedDeliveryType?.isDeliveryType.isTrue()) {
                    UserData.deliveryAddressModel?.let { presenter.deliveryOrder(it, orderRequest) }
                } else {
                    presenter.orderWithCouponValidation(orderRequest)
                }
            } else {
                analytics.logEvent(Analytics.Event.ERROR_ORDER_PRODUCTS_AVAILABILITY)
                presenter.updateErrorProductsInShoppingCart(availabilityError.errorProducts, shoppingCart.id)
                showCompareAvailabilityErrorDialog(availabilityError)
            }
        }
    }

    override fun addProductToShoppingCartFailed(product: ProductModel) {
    }

    /**
     * Marking the cart as ordered and freezing it happen only when a context is available. The
     * revenue logged to AppsFlyer is the priceSummary passed in. An online payment type creates a
     * payment, and any other type shows the success dialog. A missing order id is sent as 0.
     */
    override fun onOrderSuccess(orderResponse: OrderResponse, priceSummary: Double) {
        analytics.logEvent(Analytics.Event.ORDER_SUCCESS)
        currentShoppingCartModel?.orderId = orderResponse.orderId
        context?.let {
            AppsFlyerLib.getInstance().logEvent(it, "af_purchase", mapOf("af_revenue" to priceSummary))
            val orderText = it.getString(R.string.shopping_cart_order_number, orderResponse.orderId?.toString())
            updateHeaderTitle(orderText)
            if (currentShoppingCartModel?.selectedPaymentType?.isOnlinePayment.isTrue()) {
                currentShoppingCartModel?.orderId?.let { id -> presenter.newPayment(NewPaymentRequest(id.toLong(), selectedPaymentType == SelectedPaymentType.TWISTO))}
            }
            else {
                showOrderSuccessDialog()
            }
            presenter.setCurrentCollectingShoppingCartAsOrdered(orderResponse.orderId ?: 0)

            isFreezed = true
        }
    }

    /**
     * The badge count is published on RxBus for whatever view shows it.
     */
    override fun updateBadgeCount(productsCount: Int) {
        RxBus.publish(ShoppingCartBadgeCountUpdateEvent(productsCount))
    }

    /**
     * Sets the badge to zero and switches the adapter to its read-only frozen form using the
     * current resume values.
     */
    override fun onShoppingCartFreezed() {
        updateBadgeCount(0)

        shoppingCartAdapter.freeze(
            currentShoppingCartModel?.couponModel,
            currentDeliveryCostModel,
            currentSelectedSlotModel,
            selectedPaymentType,
            selectedDeliveryType,
            currentPaymentStatus,
            hasStoreOnlinePayment,
            invoiceDetailsModel,
            currentPackingMethodModel
        )
    }

    /**
     * Shows an already ordered cart. It fetches the payment status when there is a payment id,
     * fills the adapter with no payment, online flag, invoice or cost, freezes it, and then loads
     * the invoice details. isFreezed is set only when a context is available.
     */
    override fun showLastOrderedCart(shoppingCart: ShoppingCartModel) {
        shoppingCart.paymentId?.let { presenter.getPaymentStatus(it) }

        sendShoppingCartAnalytics(shoppingCart)
        currentShoppingCartModel = shoppingCart

        if (shoppingCart.products.isEmpty()) {
            requireView().findViewById<RecyclerView>(R.id.rvProducts)?.gone()
        } else {
            requireView().findViewById<RelativeLayout>(R.id.vgEmptyCart)?.gone()

            shoppingCartAdapter.set(
                shoppingCart.products.toMutableList(),
                shoppingCart.couponModel,
                currentSelectedSlotModel,
                selectedPaymentType,
                selectedDeliveryType,
                null,
                null,
                null,
                currentPackingMethodModel,
                null
            )

            shoppingCartAdapter.freeze(
                currentShoppingCartModel?.couponModel,
                currentDeliveryCostModel,
                currentSelectedSlotModel,
                selectedPaymentType,
                selectedDeliveryType,
                currentPaymentStatus,
                hasStoreOnlinePayment,
                invoiceDetailsModel,
                currentPackingMethodModel
            )

            presenter.getInvoiceDetails()
        }

        context?.let {
            val orderText = it.getString(R.string.shopping_cart_order_number, shoppingCart.orderId?.toString())
            isFreezed = true
            updateHeaderTitle(orderText)
        }
    }

    /**
     * Resets the adapter, the title and the badge for the new empty cart. The cart model itself is
     * not replaced here.
     */
    override fun onNewShoppingCartCreatedSuccess() {
        with(analytics) {
            logEvent(Analytics.Event.REMOVE_SHOPPING_CART)
            logEvent(Analytics.Event.PREPARE_NEW_ORDER_CLICKED)
        }
        shoppingCartAdapter.clearState(
            currentShoppingCartModel?.couponModel,
            currentSelectedSlotModel,
            selectedPaymentType,
            selectedDeliveryType,
            currentPaymentStatus,
            hasStoreOnlinePayment,
            invoiceDetailsModel,
            currentPackingMethodModel,
            currentDeliveryCostModel
        )

        updateHeaderTitle(getString(R.string.fragment_shopping_cart_title))
        updateBadgeCount(0)
    }

    /**
     * Redraws the product list and resume from the given products together with the current
     * selections.
     */
    override fun onUpdatedShoppingCartSuccess(products: List<ProductModel>) {
        shoppingCartAdapter.updateUI(
            products,
            currentShoppingCartModel?.couponModel,
            currentSelectedSlotModel,
            selectedPaymentType,
            selectedDeliveryType,
            currentPaymentStatus,
            hasStoreOnlinePayment,
            invoiceDetailsModel,
            currentPackingMethodModel,
            currentDeliveryCostModel
        )
    }

    /**
     * The threshold value is formatted into the message string.
     */
    override fun showMinimumShoppingCartValueError(minimumShoppingCartValue: Double) {
        context?.let {
            MaterialDialog(it)
                .title(R.string.dialog_shopping_cart_error_order)
                .message(text = getString(R.string.dialog_shopping_cart_error_less_than_threshold_price, minimumShoppingCartValue))
                .positiveButton(R.string.global_ok)
                .showSafely()
        }
    }

    /**
     * After the user confirms, removal and a fresh cart fetch are both requested at once, one
     * after the other.
     */
    fun deleteProduct(product: ProductModel) {
       context?.let {
           MaterialDialog(it)
               .title(R.string.product_delete_title)
               .message(text = getString(R.string.product_delete_message, product.name))
               .positiveButton(R.string.global_yes) {
                   analytics.logEvent(
                       Analytics.Event.PRODUCT_REMOVED_FROM_SHOPPING_CART,
                       mapOf(
                           Analytics.ParamKey.ITEM_ID to product.id
                       )
                   )
                   presenter.removeProductFromShoppingCart(product)
                   presenter.getShoppingCart()
               }
               .negativeButton(R.string.global_no)
               .showSafely()
       }
    }

    private fun showCompareAvailabilityErrorDialog(availabilityError: AvailabilityError) {
        context?.let {
            // Any error of type QUANTITY picks the can't-process title, and otherwise the
            // price-changed title is used. Each error is shown on its own line prefixed with "- ",
            // so errors ["A","B"] become "- A\n- B".
            val shoppingCartOrOrder = if (availabilityError.errorProducts.any { it.errorType?.errorType == ErrorType.QUANTITY }) {
                R.string.shopping_cart_can_not_process_your_order
            } else R.string.shopping_cart_can_not_process_your_order_changed_price

            MaterialDialog(it)
                .title(shoppingCartOrOrder)
                .message(text = availabilityError.errors.map { "- $it" }.joinToString("\n"))
                .positiveButton(R.string.global_ok)
                .showSafely()
        }
    }

    private fun showOverweightPopup(message: String) {
        context?.let {
            MaterialDialog(it)
                .message(text = message)
                .positiveButton(R.string.global_ok)
                .showSafely()
        }
    }

    /**
     * The dialog can't be closed by touching outside it.
     */
    private fun showOrderSuccessDialog() {
        context?.let {
            MaterialDialog(it)
                .cancelOnTouchOutside(false)
                .title(R.string.shopping_cart_order_success_title)
                .message(R.string.shopping_cart_order_success_message)
                .positiveButton(R.string.global_ok)
                .showSafely()
        }
    }

    /**
     * After confirming, a new collecting cart is created, the empty view is shown and
     * click-and-collect opens in whichever host activity is present.
     */
    private fun showNewOrderToAlreadyOrderedCartDialog() {
        context?.let {
            MaterialDialog(it)
                .title(R.string.show_new_shopping_card_overriden_alert_title)
                .message(text = "")
                .positiveButton(R.string.global_yes) {
                    analytics.logEvent(Analytics.Event.REMOVE_SHOPPING_CART)

                    presenter.createNewCollectingCart()

                    requireView().findViewById<RelativeLayout>(R.id.vgEmptyCart)?.visible()

                    activity.let {
                        when (it) {
                            is MainActivity -> it.openClickAndCollect()
                            is ShoppingCartActivity -> it.openClickAndCollect()
                        }

                    }
                }
                .negativeButton(R.string.global_cancel)
                .showSafely()

        }
    }

    /**
     * The positive button goes straight to slot selection.
     */
    private fun showSlotUnselectedDialog() {
        context?.let {
            MaterialDialog(it)
                .title(R.string.slot_unselected_dialog_title)
                .message(text = getString(R.string.slot_unselected_dialog_message))
                .positiveButton(R.string.slot_dialog_select_date) { onSlotPickupClicked() }
                .negativeButton(R.string.global_cancel)
                .showSafely()
        }
    }

    /**
     * The positive button goes straight to packing method selection.
     */
    private fun showPackingMethodUnselectedDialog() {
        context?.let {
            MaterialDialog(it)
                .title(R.string.packing_method_unselected_dialog_title)
                .message(text = getString(R.string.packing_method_unselected_dialog_message))
                .positiveButton(R.string.packing_method_dialog_select) { onSelectPackingMethodClicked() }
                .negativeButton(R.string.global_cancel)
                .showSafely()
        }
    }

    private fun showPaymentUnselectedDialog() {
        context?.let {
            MaterialDialog(it)
                .title(R.string.payment_unselected_dialog_title)
                .message(R.string.payment_unselected_dialog_message)
                .positiveButton(R.string.global_ok)
                .showSafely()
        }
    }

    private fun showDeliveryUnselectedDialog() {
        context?.let {
            MaterialDialog(it)
                .title(R.string.delivery_unselected_dialog_title)
                .message(R.string.delivery_unselected_dialog_message)
                .positiveButton(R.string.global_ok)
                .showSafely()
        }
    }

    private fun showPayuUnavailableWithInvoiceDialog() {
        context?.let {
            MaterialDialog(it)
                .title(R.string.payment_payu_with_invoice_dialog_title)
                .message(R.string.payment_payu_with_invoice_dialog_message)
                .positiveButton(R.string.global_ok)
                .showSafely()
        }
    }

    private fun showAlcoholDeniedForOnlinePaymentDialog() {
        context?.let {
            DialogUtils.showAlcoholDeniedForOnlinePaymentDialogCustomView(it)
        }
    }

    /**
     * orderId and orderStatus go through toString(), so null values show up as the text "null".
     */
    private fun sendShoppingCartAnalytics(shoppingCart: ShoppingCartModel) {
        analytics.logEvent(
            Analytics.Event.SHOPPING_CART_VISITED,
            mapOf(
                Analytics.ParamKey.SHOPPING_CART_ID to shoppingCart.id,
                Analytics.ParamKey.SHOPPING_CART_ORDER_ID to shoppingCart.orderId.toString(),
                Analytics.ParamKey.SHOPPING_CART_ORDER_STATUS to shoppingCart.orderStatus.toString()
            )
        )
    }

    /**
     * Falls back to the stored payment id and URL when no arguments are given. For example,
     * onRechargePaymentClicked passes the recharge URL and the stored id. Going through
     * onNewPaymentCreatedSuccess also saves these values again.
     */
    private fun startPayment(paymentId: String? = null, url: String? = null) {
        onNewPaymentCreatedSuccess(NewPaymentResponse(paymentId ?: currentShoppingCartModel?.paymentId, url ?: currentShoppingCartModel?.paymentUrl))
    }

    companion object {
        private const val EXTRA_SELECTED_SLOT_MODEL = "extra-selected-slot-model"
        private const val EXTRA_SELECTED_PAYMENT_TYPE = "extra-selected-payment-type"
        /**
         * Child indexes of the vaContainer ViewAnimator.
         */
        private const val VIEW_PROGRESS = 0
        private const val VIEW_CONTENT = 1
        /**
         * Request codes that onActivityResult uses to tell results apart. RESULT_CHANGED_STORE is
         * sent as a request code but checked as a result code.
         */
        private const val REQUEST_CODE_ORDER_PICKUP = 2021
        private const val REQUEST_CODE_SELECT_PAYMENT = 2022
        private const val REQUEST_CODE_ADD_INVOICE = 2023
        private const val REQUEST_CODE_SELECT_PACKING_METHOD = 2024
        private const val RESULT_CHANGED_STORE = 10112
        private const val REQUEST_PRODUCT_DETAILS = 333

        /**
         * Takes no arguments; the fragment loads all its data in onViewCreated.
         */
        fun newInstance(): ShoppingCartFragment {
            val fragment = ShoppingCartFragment()
            return fragment
        }
    }
}
