/*
 * Renders the order-summary row of a shopping-cart RecyclerView, built on the AdapterDelegates
 * library: the delegate claims ResumeProduct items, inflates one layout and passes each item to an
 * inner view holder. bind combines the ResumeProduct with the global UserData state (store,
 * delivery address, delivery availability) to fill the totals, delivery or pickup choice, slot,
 * payment, coupon, invoice and packing sections. Most user actions go to the Listener. The terms
 * switch instead writes isAcceptedTerms back onto the item, and the invoice switch also shows or
 * hides details itself. The isFreezed flag runs through almost every section, locking editing
 * controls and changing the order button's label and action. Binding can itself call the listener
 * to correct the selected delivery type.
 */
package pl.zennolia.android.ui.adapter.shoppingcart

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import kotlinx.android.synthetic.main.list_item_shopping_cart_resume.view.*
import pl.zennolia.android.R
import pl.zennolia.android.persistence.preferences.UserData
import pl.zennolia.android.service.model.PaymentStatus
import pl.zennolia.android.service.model.RechargePayment
import pl.zennolia.android.ui.model.InvoiceDetailsModel
import pl.zennolia.android.ui.model.ListItem
import pl.zennolia.android.ui.model.ProductModel
import pl.zennolia.android.ui.model.ResumeProduct
import pl.zennolia.android.ui.payment.SelectedDeliveryType
import pl.zennolia.android.ui.payment.SelectedPaymentType
import pl.zennolia.android.util.DateUtils
import pl.zennolia.android.util.PackingUtils
import pl.zennolia.android.util.PaymentUtils
import pl.zennolia.android.util.getColorCompat
import pl.zennolia.android.util.getString
import pl.zennolia.android.util.gone
import pl.zennolia.android.util.inflate
import pl.zennolia.android.util.isFalse
import pl.zennolia.android.util.isTrue
import pl.zennolia.android.util.launchUrl
import pl.zennolia.android.util.orZero
import pl.zennolia.android.util.setThrottleFirstOnClickListener
import pl.zennolia.android.util.setVisibility
import pl.zennolia.android.util.visible

/**
 * Delegate for the summary row; the Listener given here is handed to every view holder it creates.
 */
class ShoppingCartResumeAdapterDelegate(
        private val listener: Listener
) : AdapterDelegate<List<ListItem>>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ShoppingCartResumeViewHolder(
                parent.inflate(R.layout.list_item_shopping_cart_resume),
                listener
        )
    }

    /**
     * Claims only ResumeProduct items, so other item kinds are left to the other delegates
     * registered with the same manager.
     */
    override fun isForViewType(items: List<ListItem>, position: Int): Boolean {
        return (items[position] is ResumeProduct)
    }

    /**
     * Payloads are ignored, so any update rebinds the whole row; the as? cast leaves a holder of
     * another type untouched.
     */
    override fun onBindViewHolder(items: List<ListItem>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        items[position].let {
            if (it is ResumeProduct) {
                (holder as? ShoppingCartResumeViewHolder)?.bind(it)
            }
        }
    }

    /**
     * Keeps no per-item state: each bind reassigns texts, visibility, backgrounds and click
     * listeners from the ResumeProduct and UserData.
     */
    inner class ShoppingCartResumeViewHolder(
            itemView: View,
            private val listener: Listener
    ) : RecyclerView.ViewHolder(itemView) {

        /**
         * Runs inside itemView.apply so the synthetic view properties, getString and context
         * resolve against this row's view, and returns itemView.
         */
        fun bind(resumeProduct: ResumeProduct): View = itemView.apply {
            val invoiceDetailsModel = resumeProduct.invoiceDetailsModel
            val packingMethodModel = resumeProduct.packingMethodModel
            tvSummary?.text = getString(R.string.item_product_price_currency, resumeProduct.sum)
            // Delivery cost counts only when the selected type is a delivery type; with pickup or
            // no selection it stays 0.0. Example: sum 50.0 and delivery cost 9.99 give a total of
            // 59.99, while the same cart with pickup shows 50.0.
            var deliveryPrice = 0.0
            resumeProduct.selectedDeliveryType?.let { deliveryType ->
                if (deliveryType.isDeliveryType) {
                    deliveryPrice = resumeProduct.deliveryCostModel?.cost.orZero()
                }
            }
            tvDeliveryCost?.text = getString(R.string.item_product_price_currency, deliveryPrice.orZero())
            tvTotalCost?.text = getString(R.string.item_product_price_currency, resumeProduct.sum + deliveryPrice.orZero())
            tvStoreTerms?.setOnClickListener {
                it.context.launchUrl("https://www.store.example/files/file/regulamin-cliccollect.pdf")
            }

            // These texts come from the global UserData rather than the item, so they show
            // whatever the user state holds at bind time.
            tvStore?.text = UserData.clickAndCollectStore?.address
            tvDeliveryFromStore?.text = UserData.clickAndCollectStore?.address
            tvYourDeliveryAddress?.text = UserData.deliveryAddressModel?.address

            // A frozen order already placed for delivery keeps showing the delivery option
            if (UserData.deliveryAvailable || (resumeProduct.isFreezed && resumeProduct.selectedDeliveryType?.isDeliveryType.isTrue())) {
                // When delivery is possible, the delivery card is shown and styled active; a
                // selection of "none" is pushed to the listener as DELIVERY, so binding alone can
                // trigger a model change.
                vgSelectedDelivery?.visible()
                setButtonActive(true)
                if (resumeProduct.selectedDeliveryType?.isNoneDeliveryType.isTrue()) {
                    listener.onSelectDeliveryClicked(SelectedDeliveryType.DELIVERY)
                }
            } else {
                // Otherwise delivery is hidden, pickup is styled active, and any selection other
                // than pickup is sent to the listener as PICKUP.
                vgSelectedDelivery?.gone()
                setButtonActive(false)
                if (resumeProduct.selectedDeliveryType?.isPickupType.isFalse()) {
                    listener.onSelectDeliveryClicked(SelectedDeliveryType.PICKUP)
                }
            }

            // The seller section and its divider appear only when the click-and-collect store has
            // a non-blank point-of-sale name.
            viewDividerSellerDetails?.setVisibility(!UserData.clickAndCollectStore?.pos?.name.isNullOrBlank())
            vgSellerDetails?.setVisibility(!UserData.clickAndCollectStore?.pos?.name.isNullOrBlank())
            tvShoppingCartSellerDetails?.text = UserData.clickAndCollectStore?.pos?.name ?: ""
            // SPANNABLE keeps the RelativeSizeSpans built by getOrderText.
            btnOrder?.setText(getOrderText(resumeProduct), TextView.BufferType.SPANNABLE)
            btnOrder?.setOnClickListener(getOrderClickListener(resumeProduct))
            // Taps do nothing for a frozen order, but the button stays clickable.
            btnSelectSlot?.setThrottleFirstOnClickListener {
                if (!resumeProduct.isFreezed) {
                    listener.onSlotPickupClicked()
                }
            }

            vgYourDeliveryAddressChange?.also {
                it.setVisibility(!resumeProduct.isFreezed)
                it.setOnClickListener {
                    listener.onChangeDeliveryAddressClicked()
                }
            }

            tvShoppingCartSelectSlotTitle?.text = getString(
                    if (resumeProduct.selectedDeliveryType?.isDeliveryType.isTrue()) {
                        R.string.shopping_cart_selected_slot_delivery_title
                    } else {
                        R.string.shopping_cart_selected_slot_title
                    }
            )
            // With a chosen slot, the select button gives way to the slot text: the long display
            // date on one line and the hours on the next.
            if (resumeProduct.selectedSlotModel != null) {
                btnSelectSlot?.gone()
                resumeProduct.selectedSlotModel?.let {
                    tvShoppingCartSelectedSlotDetails?.apply {
                        visible()
                        text = StringBuilder()
                                .append(DateUtils.getLongDisplayDate(it.date ?: ""))
                                .append('\n')
                                .append(it.hours)
                    }
                }
                // For frozen orders the change link is hidden and its click listener cleared, so a
                // recycled row cannot keep a handler from an earlier bind.
                vgSlotChange?.also {
                    it.setVisibility(!resumeProduct.isFreezed)

                    if (!resumeProduct.isFreezed) {
                        it.setOnClickListener {
                            listener.onSlotPickupClicked()
                        }
                    } else {
                        it.setOnClickListener(null)
                    }
                }
            } else {
                // With no slot, the details text shows the selection prompt, the select button
                // returns and the change link is hidden.
                tvShoppingCartSelectedSlotDetails?.text = getString(R.string.shopping_cart_selection_click_slot)
                btnSelectSlot?.visible()
                vgSlotChange?.gone()
            }

            // Highlights the chosen payment card. When nothing is selected, all three cards get
            // the unselected border; that drawable is the same in both background helpers.
            when (resumeProduct.selectedPaymentType) {
                SelectedPaymentType.CASH -> {
                    vgSelectPaymentCash?.setBackgroundResource(getPaymentItemBackground(true))
                    vgSelectPaymentPayu?.setBackgroundResource(getPaymentItemBackground(false))
                    vgSelectPaymentTwisto?.setBackgroundResource(getPaymentItemBackground(false))
                }
                SelectedPaymentType.PAYU -> {
                    vgSelectPaymentPayu?.setBackgroundResource(getPaymentItemBackground(true))
                    vgSelectPaymentCash?.setBackgroundResource(getPaymentItemBackground(false))
                    vgSelectPaymentTwisto?.setBackgroundResource(getPaymentItemBackground(false))
                }
                SelectedPaymentType.TWISTO -> {
                    vgSelectPaymentTwisto?.setBackgroundResource(getPaymentItemBackground(true))
                    vgSelectPaymentCash?.setBackgroundResource(getPaymentItemBackground(false))
                    vgSelectPaymentPayu?.setBackgroundResource(getPaymentItemBackground(false))
                }
                else -> {
                    setItemsAsUnselected(vgSelectPaymentCash, vgSelectPaymentPayu, vgSelectPaymentTwisto)
                }
            }

            // This block runs after the availability block and calls setButtonActive again, so
            // styling from the actual selected type overrides the styling derived from delivery
            // availability. When no type is selected, both delivery cards get the plain border.
            when (resumeProduct.selectedDeliveryType) {
                SelectedDeliveryType.DELIVERY -> {
                    // Delivery orders hide the invoice switch and uncheck it.
                    vgInvoiceSwitch?.gone()
                    switchAddInvoice?.isChecked = false
                    setButtonActive(true)
                }
                SelectedDeliveryType.PICKUP -> {
                    vgInvoiceSwitch?.visible()
                    setButtonActive(false)
                }
                else -> setDeliveryItemsAsUnselected(vgSelectedDelivery, vgSelectedPickupInStore)
            }

            // The three payment cards and the two delivery cards below follow one pattern:
            // disabled when frozen, and a click sends the matching type to the listener.
            vgSelectPaymentCash?.also {
                it.isEnabled = !resumeProduct.isFreezed

                it.setOnClickListener {
                    listener.onSelectPaymentClicked(SelectedPaymentType.CASH)
                }
            }

            vgSelectPaymentPayu?.also {
                it.isEnabled = !resumeProduct.isFreezed

                it.setOnClickListener {
                    listener.onSelectPaymentClicked(SelectedPaymentType.PAYU)
                }
            }

            vgSelectPaymentTwisto?.also {
                it.isEnabled = !resumeProduct.isFreezed

                it.setOnClickListener {
                    listener.onSelectPaymentClicked(SelectedPaymentType.TWISTO)
                }
            }

            vgSelectedDelivery?.also {
                it.isEnabled = !resumeProduct.isFreezed

                it.setOnClickListener {
                    listener.onSelectDeliveryClicked(SelectedDeliveryType.DELIVERY)
                }
            }

            vgSelectedPickupInStore?.also {
                it.isEnabled = !resumeProduct.isFreezed

                it.setOnClickListener {
                    listener.onSelectDeliveryClicked(SelectedDeliveryType.PICKUP)
                }
            }

            // Payment status lines are only for online types. For CASH the two texts are hidden.
            // For any other value the views keep whatever state they already had.
            when (resumeProduct.selectedPaymentType) {
                SelectedPaymentType.CASH -> {
                    tvShoppingCartPaymentStatusTitle?.gone()
                    tvShoppingCartPaymentStatus?.gone()
                }
                SelectedPaymentType.PAYU, SelectedPaymentType.TWISTO -> {
                    // The status container depends on isPaymentStatusNullOrNullValues, while the
                    // title and text inside are made visible regardless.
                    vgPaymentStatus?.setVisibility(!resumeProduct.isPaymentStatusNullOrNullValues())
                    tvShoppingCartPaymentStatusTitle?.visible()
                    tvShoppingCartPaymentStatus?.visible()
                    resumeProduct.paymentStatusModel?.let {
                        tvShoppingCartPaymentStatus?.let { statusText ->
                            statusText.text = PaymentUtils.getMessage(statusText.context, it)
                            // Falls back to black when the server color is missing or malformed
                            statusText.setTextColor(kotlin.runCatching {
                                Color.parseColor(it.orderStatusDetails?.textColor)
                            }.getOrElse { statusText.context.getColorCompat(R.color.black) })
                        }
                    }
                }
                else -> {}
            }
            // The listener is attached before the stored value is applied below. So when that
            // value differs from the switch's current state, the listener runs and syncs
            // btnOrder.isEnabled; the write to isAcceptedTerms is the only change bind makes to
            // the item.
            switchTerms?.setOnCheckedChangeListener { _, isChecked ->
                resumeProduct.isAcceptedTerms = isChecked
                btnOrder?.isEnabled = isChecked
            }
            switchTerms?.also {
                it.isChecked = resumeProduct.isAcceptedTerms
                it.isEnabled = !resumeProduct.isFreezed
            }

            // The coupon text is read at click time, so the handler sees the code that is set
            // further down during this bind.
            if (!resumeProduct.isFreezed) {
                vgCoupon?.setOnClickListener {
                    listener.onCouponClicked(tvCouponValue?.text?.toString() ?: "")
                }
            } else {
                vgCoupon?.setOnClickListener(null)
            }
            // The title switches to the added-coupon wording once the coupon has a non-blank id.
            tvCouponTitle?.text = context.getString(
                    if (resumeProduct.couponModel?.id.isNullOrBlank()) {
                        R.string.item_shopping_cart_resume_i_have_promo_coupon
                    } else {
                        R.string.item_shopping_cart_resume_added_promo_coupon
                    }
            )
            tvCouponInfo?.apply {
                setVisibility(!resumeProduct.couponModel?.info.isNullOrBlank())
                text = resumeProduct.couponModel?.info
            }
            tvCouponValue?.text = resumeProduct.couponModel?.id
            // The delete icon appears only for an editable order that already holds a coupon.
            ivCouponDelete?.apply {
                setVisibility(!resumeProduct.isFreezed && !resumeProduct.couponModel?.id.isNullOrBlank())
                if (!resumeProduct.isFreezed) {
                    setOnClickListener {
                        listener.onCouponDeleteClicked()
                    }
                } else {
                    setOnClickListener(null)
                }
            }
            // Without online payment, the online cards are hidden and cash gets
            // getItemBackground(true). This replaces the background chosen by the payment block
            // above, so this block must stay after it.
            if (resumeProduct.hasStoreOnlinePayment.isFalse()) {
                vgSelectPaymentPayu?.gone()
                vgSelectPaymentTwisto?.gone()
                vgSelectPaymentCash?.setBackgroundResource(getItemBackground(true))
            } else {
                vgSelectPaymentPayu?.visible()
                vgSelectPaymentTwisto?.visible()
            }
            tvShoppingCartSelectPaymentTitle?.text = getString(
                    if (resumeProduct.hasStoreOnlinePayment.isTrue()) {
                        R.string.shopping_cart_select_payment
                    } else {
                        R.string.shopping_cart_payment_type
                    }
            )

            // invoiceDetailsModel is captured at the start of bind, so the edit click passes the
            // model from this bind.
            vgChangeInvoiceDetails?.apply {
                setVisibility(!resumeProduct.isFreezed)
                setThrottleFirstOnClickListener {
                    listener.onOpenInvoiceDetailsClicked(invoiceDetailsModel)
                }
            }
            // Clearing the listener before setting isChecked keeps this programmatic change from
            // calling onAddInvoiceChecked or opening the invoice screen; the real listener is
            // attached only afterwards.
            switchAddInvoice?.apply {
                setOnCheckedChangeListener(null)
                isEnabled = !resumeProduct.isFreezed
                isChecked = invoiceDetailsModel?.canBeShown.isTrue()
            }
            invoiceDetailsModel?.let {
                vgInvoiceDetails?.setVisibility(it.canBeShown.isTrue())
                if (it.canBeShown.isTrue()) {
                    setInvoiceDetails(it)
                }
            }
            // Disables the row view itself for frozen orders; the child controls are enabled or
            // disabled separately above.
            isEnabled = !resumeProduct.isFreezed
            switchAddInvoice?.setOnCheckedChangeListener { _, isChecked ->
                listener.onAddInvoiceChecked(isChecked)
                // Checking the switch shows stored details when a model exists and isFulfilled is
                // not false; otherwise it asks the listener to open invoice entry with null.
                // Unchecking hides the details.
                if (isChecked) {
                    if ((invoiceDetailsModel != null) && (!invoiceDetailsModel.isFulfilled.isFalse())) {
                        setInvoiceDetails(invoiceDetailsModel)
                        vgInvoiceDetails?.visible()
                    } else {
                        listener.onOpenInvoiceDetailsClicked(null)
                    }
                } else {
                    vgInvoiceDetails?.gone()
                }
            }
            // The packing summary shows only when a method is chosen, and the select button below
            // shows in the opposite case.
            vgPackingMethodDetails?.apply {
                setVisibility(packingMethodModel != null)
            }

            btnSelectPackingMethod?.apply {
                isEnabled = !resumeProduct.isFreezed
                setVisibility(packingMethodModel == null || false)
                setThrottleFirstOnClickListener {
                    listener.onSelectPackingMethodClicked()
                }
            }

            // The price line is hidden when PackingUtils yields a null or blank price text.
            packingMethodModel?.apply {
                tvPackingDetailsTitle?.setText(PackingUtils.getPackingTitle(context, this))
                tvPackingDetailsPrice?.apply {
                    setVisibility(!PackingUtils.getPackingPriceText(context, packingMethodModel).isNullOrBlank().isTrue())
                    setText(PackingUtils.getPackingPriceText(context, packingMethodModel))
                }
            }

            // For frozen orders the change link is hidden and its handler removed, so a recycled
            // row does not keep an active action.
            vgChangePackingDetails?.apply {
                setVisibility(!resumeProduct.isFreezed)
                if (!resumeProduct.isFreezed) {
                    setThrottleFirstOnClickListener {
                        listener.onSelectPackingMethodClicked()
                    }
                } else {
                    setOnClickListener(null)
                }
            }
        }

        /**
         * Chooses the label by priority: payment can proceed, then frozen, then online payment,
         * then default. Example: a frozen order whose payment can proceed shows the
         * perform-payment text. The first three give one upper-cased line at 1.2x; the default
         * adds a second line at 0.7x.
         */
        private fun getOrderText(resumeProduct: ResumeProduct): SpannableStringBuilder {
            val isOnlinePayment = resumeProduct.selectedPaymentType == SelectedPaymentType.PAYU || resumeProduct.selectedPaymentType == SelectedPaymentType.TWISTO
            return SpannableStringBuilder(
            ).apply {
                if (resumeProduct.paymentStatusModel?.canProceedPayment.isTrue()) {
                    append(
                            itemView.context.getString(
                                    R.string.shopping_cart_perform_payment
                            ).uppercase(),
                            RelativeSizeSpan(BIG_SCALE_SIZE),
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                } else if (resumeProduct.isFreezed) {
                    append(
                            itemView.context.getString(R.string.global_order_next).uppercase(),
                            RelativeSizeSpan(BIG_SCALE_SIZE),
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                } else if (isOnlinePayment) {
                    append(
                            itemView.context.getString(R.string.global_order_obligation_to_pay).uppercase(),
                            RelativeSizeSpan(BIG_SCALE_SIZE),
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                } else {
                    append(
                            itemView.context.getString(R.string.global_order).uppercase(),
                            RelativeSizeSpan(BIG_SCALE_SIZE),
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    ).append(
                            "\n"
                    ).append(
                            itemView.context.getString(R.string.global_prepare_order),
                            RelativeSizeSpan(SMALL_SCALE_SIZE),
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }

        /**
         * The checks here differ from getOrderText's: recharge first, then a failed or pending
         * payment, then frozen, then a normal order. A recharge flag with no rechargePayment makes
         * the click do nothing.
         */
        private fun getOrderClickListener(resumeProduct: ResumeProduct): View.OnClickListener = View.OnClickListener {
            if (resumeProduct.paymentStatusModel?.orderStatusDetails?.isRecharge.isTrue()) {
                resumeProduct.paymentStatusModel?.orderStatusDetails?.rechargePayment?.let {
                    listener.onRechargePaymentClicked(it)
                }
            } else if(resumeProduct.paymentStatusModel?.paymentStatus?.isFailed.isTrue() || resumeProduct.paymentStatusModel?.paymentStatus?.needsToPay.isTrue()) {
                listener.onNewPaymentClicked(resumeProduct.paymentStatusModel?.paymentStatus)
            } else if (resumeProduct.isFreezed) {
                listener.onNewOrderClicked()
            } else {
                listener.onOrderClicked()
            }
        }

        /**
         * With true, the delivery card is highlighted, delivery info and cost are shown, and
         * pickup info and the cash card are hidden; false is the mirror image.
         */
        private fun setButtonActive(delivery: Boolean) {
            with(itemView) {
                vgSelectedDelivery?.setBackgroundResource(getPaymentItemBackground(delivery))
                vgSelectedPickupInStore?.setBackgroundResource(getPaymentItemBackground(!delivery))
                vgPickupInStoreInfo?.setVisibility(!delivery)
                vgDeliveryInfo?.setVisibility(delivery)
                vgSelectPaymentCash?.setVisibility(!delivery)
                vgDeliveryCost.setVisibility(delivery)
            }
        }

        /**
         * Resets every card to the unselected border used by getItemBackground(false).
         */
        private fun setItemsAsUnselected(cashView: View, payuView: View, twistoView: View) {
            listOfNotNull(cashView, payuView, twistoView).forEach { view ->
                view.setBackgroundResource(getItemBackground(false))
            }
        }

        /**
         * Same reset as for the payment cards, applied to the delivery and pickup cards.
         */
        private fun setDeliveryItemsAsUnselected(deliveryView: View, pickupView: View) {
            listOfNotNull(deliveryView, pickupView).forEach { view ->
                view.setBackgroundResource(getItemBackground(false))
            }
        }

        /**
         * A null model leaves the previous texts in place.
         */
        private fun setInvoiceDetails(invoiceDetailsModel: InvoiceDetailsModel?) {
            with(itemView) {
                invoiceDetailsModel?.let {
                    tvCompanyName?.text = it.companyName
                    tvNip?.text = it.nip
                    tvStreet?.text = it.fullStreetName
                    tvCityDetails?.text = it.fullCityName
                }
            }
        }

        /**
         * The two background helpers share the unselected border and differ only in the selected
         * drawable.
         */
        private fun getItemBackground(isSelected: Boolean) =
                if (isSelected) R.drawable.background_selected else R.drawable.background_border_silver

        private fun getPaymentItemBackground(isSelected: Boolean) =
                if (isSelected) R.drawable.background_order_payment_selected else R.drawable.background_border_silver
    }

    companion object {
        private const val BIG_SCALE_SIZE = 1.2f
        private const val SMALL_SCALE_SIZE = 0.7f
    }

    /**
     * Callbacks through which the row reports user actions. onSelectDeliveryClicked is also called
     * from bind when the stored delivery type does not match availability.
     */
    interface Listener {
        fun onChangeDeliveryAddressClicked()
        fun onSelectDeliveryClicked(selectedDeliveryType: SelectedDeliveryType)
        fun onSelectPaymentClicked(selectedPaymentType: SelectedPaymentType)
        fun onOrderClicked()
        fun onAddInvoiceChecked(isChecked: Boolean)
        fun onSelectPackingMethodClicked()
        fun onOpenInvoiceDetailsClicked(invoiceDetailsModel: InvoiceDetailsModel?)
        fun onSlotChangeClicked()
        fun onSlotPickupClicked()
        fun onCouponClicked(couponValue: String? = null)
        fun onCouponDeleteClicked()
        fun onNewOrderClicked()
        fun onRechargePaymentClicked(rechargePayment: RechargePayment)
        fun onChangeProductQuantityClicked(product: ProductModel)
        fun onNewPaymentClicked(paymentStatus: PaymentStatus?)
    }
}
