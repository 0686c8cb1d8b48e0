/*
 * Runs a step-by-step delivery address form in which city, street and house number are
 * autocomplete fields, each revealed once the field before it is picked from its dropdown. The
 * presenter supplies cities, streets, house numbers and coverage results through the view
 * callbacks; typed street and house-number queries reach it only from tasks scheduled on a shared
 * Timer. After a house number is picked, one action button checks coverage, and the coverage
 * answer decides whether that button saves the address or switches the store. Focusing any field
 * clears it and every field after it, so the chain is always rebuilt from the focused field
 * onward.
 */
package pl.zennolia.android.ui.deliveryform

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.annotation.StringRes
import com.afollestad.materialdialogs.MaterialDialog
import java.util.Timer
import java.util.TimerTask
import kotlinx.android.synthetic.main.activity_delivery_form_address.*
import pl.zennolia.android.R
import pl.zennolia.android.persistence.preferences.UserData
import pl.zennolia.android.service.analytics.Analytics
import pl.zennolia.android.service.model.DeliveryResponse
import pl.zennolia.android.service.model.StoreModel
import pl.zennolia.android.service.model.StreetModelResponse
import pl.zennolia.android.ui.base.BaseActivity
import pl.zennolia.android.ui.model.DeliveryAddressModel
import pl.zennolia.android.ui.model.DeliveryButton
import pl.zennolia.android.ui.model.DeliveryButton.CHANGE_STORE
import pl.zennolia.android.ui.model.DeliveryButton.CHECK_DELIVERY
import pl.zennolia.android.ui.model.DeliveryButton.CONTINUE_SHOPPING
import pl.zennolia.android.util.afterTextChanged
import pl.zennolia.android.util.clearText
import pl.zennolia.android.util.gone
import pl.zennolia.android.util.getString
import pl.zennolia.android.util.hideKeyboard
import pl.zennolia.android.util.isTrue
import pl.zennolia.android.util.orZero
import pl.zennolia.android.util.setThrottleFirstOnClickListener
import pl.zennolia.android.util.setVisibility
import pl.zennolia.android.util.showSafely
import pl.zennolia.android.util.takeIfNonNegative
import pl.zennolia.android.util.visible

class DeliveryFormAddressActivity : BaseActivity<DeliveryFormAddressPresenter, DeliveryFormAddressView>(), DeliveryFormAddressView {

    override val layoutResId = R.layout.activity_delivery_form_address

    /**
     * Street records from the latest street lookup, used to map the shown street text back to a
     * streetId and city; empty until getStreetsList is called.
     */
    private var streetsList: List<StreetModelResponse> = emptyList()

    /**
     * One Timer serves both lookup fields; each text change schedules its own task, which checks
     * its own captured query on the timer's background thread when it fires.
     */
    private val timer = Timer()

    /**
     * Set when a street is picked from the dropdown; while true, scheduled tasks send no street
     * lookup. Reset only by clearStreet.
     */
    var isStreetChosen = false

    var isHomeNumberChosen = false

    /**
     * Saved streetId from the stored delivery address; getStreetId falls back to it only while
     * streetsList is empty.
     */
    private var streetId = ""

    /**
     * Coordinates copied from the latest coverage response and passed on when the address is
     * saved; empty strings until setCoverage runs.
     */
    private var clientLat = ""

    private var clientLng = ""

    /**
     * Filled by the isShoppingCartEmpty callback after the coverage check requests the cart;
     * decides whether changing store needs the confirmation dialog first.
     */
    private var isShoppingCartEmpty = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    override fun onDestroy() {
        // Cancelling before super stops any still-scheduled lookup task from firing after the
        // screen is gone.
        timer.cancel()
        super.onDestroy()
    }

    private fun init() {
        // Both results arrive later, through onGetDeliveryAddressSuccess and setCities.
        getPresenter().apply {
            getDeliveryAddressModel()
            getCities()
        }
        ibClose?.setThrottleFirstOnClickListener { finish() }
    }

    private fun initCityLabel(cities: List<String>) {
        // With threshold MIN_THRESHOLD (1), city suggestions appear after the first typed
        // character.
        val cityCompleteAdapter = ArrayAdapter(this, R.layout.item_delivery_simple_spinner_dropdown, R.id.autoCompleteItem, cities)
        actvCity?.apply {
            setAdapter(cityCompleteAdapter)
            // Picking a city reveals the street field and attaches the street lookup and focus
            // listeners.
            setOnItemClickListener { _: AdapterView<*>, _: View, _: Int, _: Long ->
                tilStreet?.visible()
                initStreetLabel()
            }
            threshold = MIN_THRESHOLD
        }
        setOnCityFocusChangeListener()
    }

    private fun setOnCityFocusChangeListener() {
        // Focusing the city scrolls it into view and wipes the city and every field after it.
        actvCity?.setOnFocusChangeListener { view, focused ->
            if (focused) {
                svDelivery?.smoothScrollTo(view.left, view.top)
                clearCity()
            }
        }
    }

    private fun initStreetLabel() {
        actvStreet?.run {
            // Streets are requested after a delay, once enough characters are typed
            afterTextChanged { query ->
                timer.schedule(object : TimerTask() {
                    override fun run() {
                        // Only queries of at least MIN_STREET_THRESHOLD characters are sent: "Ma"
                        // sends nothing, "Mar" asks for streets in the current city text.
                        if (query.length >= MIN_STREET_THRESHOLD && !isStreetChosen) {
                            getPresenter().apply {
                                getStreets(city = actvCity.text?.toString().orEmpty(), street = query)
                            }
                        }
                    }
                }, DEBOUNCE_TIME)
            }
            threshold = MIN_STREET_THRESHOLD
            setOnFocusChangeListener { view, focused ->
                if (focused) {
                    // Scrolls so the street field sits just below the city layout, using its
                    // height, or DEFAULT_HEIGHT 0 when takeIfNonNegative gives null.
                    svDelivery?.smoothScrollTo(
                            view.left,
                            tilCity?.height?.takeIfNonNegative() ?: DEFAULT_HEIGHT
                    )
                    // clearStreet also clears the house and apartment numbers, the coverage result
                    // and hides the action button.
                    clearStreet()
                }
            }
        }
    }

    private fun initStreetAutoCompleteLabel(streets: List<String>) {
        val streetAutoCompleteAdapter = ArrayAdapter(this, R.layout.item_delivery_simple_spinner_dropdown, R.id.autoCompleteItem,
                streets)
        actvStreet?.run {
            setAdapter(streetAutoCompleteAdapter)
            // Picking a street stops further street lookups, reveals the house number field and
            // sets the city to the picked street's own city.
            setOnItemClickListener { _: AdapterView<*>, _: View, _: Int, _: Long ->
                isStreetChosen = true
                tilHouseNumber?.visible()
                initHouseNumbersLabel()
                setCorrectCity()
            }
            // The list is opened explicitly because the results arrive only after the typing
            // delay.
            showDropDown()
        }
    }

    private fun setCorrectCity() {
        val selectedStreet: String = actvStreet?.text?.toString().orEmpty()
        // Case-insensitive match on readableStreet, first match wins; with no match the city field
        // is set to an empty string.
        actvCity?.setText(streetsList.firstOrNull { it.readableStreet.equals(selectedStreet, true) }?.city.orEmpty())
    }


    private fun initHouseNumbersLabel() {
        actvHouseNumber?.run {
            // House numbers are requested after a delay, once a character is typed
            afterTextChanged { query ->
                timer.schedule(object : TimerTask() {
                    override fun run() {
                        // Any non-empty query is sent, with the streetId resolved from the current
                        // city and street text through getStreetId.
                        if (query.length.orZero() >= 1 && !isHomeNumberChosen) {
                            val cityName: String = actvCity?.text?.toString().orEmpty()
                            val streetName: String = actvStreet?.text?.toString().orEmpty()
                            getPresenter().apply {
                                getHouseNumbers(streetId = getStreetId(cityName, streetName), houseNumber = query)
                            }
                        }
                    }
                }, DEBOUNCE_TIME)
            }
            threshold = MIN_THRESHOLD
            setOnFocusChangeListener { view, focused ->
                if (focused) {
                    // Scroll offset is the city height plus the street height, e.g. 120 + 120 =
                    // 240, each falling back to 0 on its own.
                    svDelivery?.smoothScrollTo(
                            view.left,
                            (tilCity?.height?.takeIfNonNegative() ?: DEFAULT_HEIGHT) + (tilStreet?.height?.takeIfNonNegative()
                                    ?: DEFAULT_HEIGHT)
                    )
                    clearHomeNumber()
                }
            }
        }
    }

    private fun initHouseNumbersAutoCompleteLabel(houseNumbers: List<String>) {
        val houseNumberAutoCompleteAdapter = ArrayAdapter(this, R.layout.item_delivery_simple_spinner_dropdown, R.id.autoCompleteItem,
                houseNumbers)
        actvHouseNumber?.run {
            setAdapter(houseNumberAutoCompleteAdapter)
            setOnItemClickListener { _: AdapterView<*>, _: View, _: Int, _: Long ->
                isHomeNumberChosen = true
                tilApartmentNumber.visible()
                setButton(R.string.delivery_view_button_check_coverage, EMPTY_STORY_ID, false, buttonMode = CHECK_DELIVERY)
            }
            showDropDown()
        }
    }

    /**
     * With a lookup list present, both city and street must match case-insensitively, else "" is
     * returned, even when a saved streetId exists; with an empty list the saved streetId is
     * returned.
     */
    fun getStreetId(city: String, street: String) = if (streetsList.isNotEmpty()) {
        streetsList.firstOrNull { it.city.equals(city, true) && it.readableStreet.equals(street, true) }?.streetId.orEmpty()
    } else {
        streetId
    }

    private fun checkDelivery(isAvailable: Boolean) {
        // Exactly one of the available and unavailable groups is shown.
        vgDeliveryAvailableView?.setVisibility(isAvailable)
        vgDeliveryUnavailableView?.setVisibility(isAvailable.not())
    }

    private fun setStoreName(storeModel: StoreModel) {
        tvDeliveryShopAddress?.text = storeModel.address
    }

    /**
     * Each call replaces the click listener, so the latest mode wins; storeId and isAvailable are
     * captured as they were at this call.
     */
    private fun setButton(@StringRes titleId: Int, storeId: Int, isAvailable: Boolean, buttonMode: DeliveryButton) {
        btnNext?.run {
            visible()
            text = getString(titleId)
            setOnClickListener {
                when (buttonMode) {
                    CONTINUE_SHOPPING -> {
                        // Saves the address; the screen closes from
                        // onDeliveryAddressUpdateSuccess, and the result set below tells the
                        // caller the basket is kept.
                        getPresenter().updateDeliveryAddressModel(
                                city = actvCity.text.toString(),
                                street = actvStreet.text.toString(),
                                streetId = getStreetId(actvCity.text.toString(), actvStreet.text.toString()),
                                houseNumber = actvHouseNumber.text.toString(),
                                apartmentNumber = tietApartmentNumber.text.toString(),
                                deliveryAvailable = isAvailable,
                                clientLat = clientLat,
                                clientLng = clientLng)
                        setResult(RESULT_CHANGED_STORE, Intent()
                                .putExtra(EXTRA_DELIVERY_AVAILABLE, isAvailable)
                                .putExtra(EXTRA_CLEAR_BASKET_FLAG, false))
                    }
                    // A non-empty cart needs the user's confirmation before the store changes; an
                    // empty cart switches straight away.
                    CHANGE_STORE -> if (isShoppingCartEmpty.not()) {
                        showChangeStoreInfoPopup(storeId.orZero())
                    } else {
                        getPresenter().updateDefaultStores(storeId.orZero())
                    }
                    CHECK_DELIVERY -> {
                        // Focus moves to the form container before the check, because focusing any
                        // field would clear it and the fields after it.
                        this@DeliveryFormAddressActivity.hideKeyboard()
                        this@run.clearFocus()
                        requestDefaultFocus()
                        getPresenter().apply {
                            // The cart request fills isShoppingCartEmpty, which a later
                            // CHANGE_STORE click reads.
                            getShoppingCart()
                            checkCoverage(streetId = getStreetId(actvCity?.text?.toString().orEmpty(),
                                    actvStreet?.text?.toString().orEmpty()),
                                    houseNumber = actvHouseNumber?.text?.toString().orEmpty())
                        }
                    }
                }
            }
        }
    }

    private fun showChangeStoreInfoPopup(storeId: Int) {
        // Only the positive button acts: it clears the basket and then sets the new store.
        MaterialDialog(this)
                .title(R.string.global_change_store_click_and_collect_title)
                .message(R.string.global_change_store_click_and_collect_message)
                .positiveButton(R.string.global_yes) { clearBasket(storeId.orZero()) }
                .negativeButton(R.string.global_cancel)
                .showSafely()
    }

    private fun clearBasket(storeId: Int?) {
        // The event is logged before the cart is cleared and the default store updated.
        getAnalytics().logEvent(Analytics.Event.REMOVE_SHOPPING_CART)
        getPresenter().apply {
            clearCurrentCollectingShoppingCart()
            storeId?.let { updateDefaultStores(it) }
        }
    }

    /**
     * The clear methods cascade: clearCity calls clearStreet, which calls clearHomeNumber.
     */
    private fun clearCity() {
        actvCity?.clearText()
        tilStreet?.gone()
        clearStreet()
    }

    private fun clearStreet() {
        isStreetChosen = false
        actvStreet?.clearText()
        clearHomeNumber()
        tilHouseNumber?.gone()
        tilApartmentNumber?.gone()
        btnNext?.gone()
    }

    private fun clearHomeNumber() {
        // Resetting the flag lets house-number lookups run again.
        isHomeNumberChosen = false
        actvHouseNumber?.clearText()
        tietApartmentNumber?.clearText()
        vgDeliveryAvailableView?.gone()
        vgDeliveryUnavailableView?.gone()
    }

    override fun setCities(cities: List<String>) {
        initCityLabel(cities)
    }

    override fun setStreets(streets: List<String>) {
        // Duplicate names, such as one street name in two cities, are shown once; setCorrectCity
        // then takes the city of the first matching record.
        initStreetAutoCompleteLabel(streets.distinct())
    }

    override fun setHouseNumbers(houseNumbers: List<String>) {
        initHouseNumbersAutoCompleteLabel(houseNumbers)
    }

    override fun setCoverage(model: DeliveryResponse) {
        if (model.status.isTrue()) {
            checkDelivery(true)
            model.store?.run { setStoreName(this) }
            // When the covering store is the current click-and-collect store, the address is saved
            // with no store change; ids that are both null also count as equal.
            if (UserData.clickAndCollectStore?.id == model.store?.id) {
                setButton(titleId = R.string.delivery_view_button_continue_shopping, storeId = EMPTY_STORY_ID, isAvailable = true,
                        buttonMode = CONTINUE_SHOPPING)
                vgDeleteShoppingBasketInfo?.gone()
            } else {
                // The store button appears only when the store id parses as an Int; the result
                // already asks the caller to clear the basket, before any confirmation.
                model.store?.id?.toIntOrNull()?.let {
                    setButton(titleId = R.string.delivery_view_button_set_shop, storeId = it,
                            isAvailable = true, buttonMode = CHANGE_STORE)
                }
                setResult(RESULT_CHANGED_STORE, Intent().putExtra(EXTRA_CLEAR_BASKET_FLAG, true))
            }
        } else {
            // Without coverage the button still saves the address, with delivery marked
            // unavailable.
            checkDelivery(false)
            setButton(titleId = R.string.delivery_view_button_continue_shopping, storeId = EMPTY_STORY_ID, isAvailable = false,
                    buttonMode = CONTINUE_SHOPPING)
        }
        // Kept for whichever button later saves the address.
        clientLat = model.clientLat.orEmpty()
        clientLng = model.clientLng.orEmpty()
    }

    override fun getStreetsList(streetsList: List<StreetModelResponse>) {
        this.streetsList = streetsList
    }

    override fun onUpdateStoreSuccess(storeModel: StoreModel?) {
        // A store change also saves the address with delivery available; the screen closes once
        // the presenter reports that update.
        getPresenter().updateDeliveryAddressModel(
                city = actvCity.text.toString(),
                street = actvStreet.text.toString(),
                streetId = getStreetId(actvCity.text.toString(), actvStreet.text.toString()),
                houseNumber = actvHouseNumber.text.toString(),
                apartmentNumber = tietApartmentNumber.text.toString(),
                deliveryAvailable = true,
                clientLat = clientLat,
                clientLng = clientLng)
        // The new store becomes the click-and-collect store, so a later coverage check for it
        // takes the continue-shopping path.
        UserData.clickAndCollectStore = storeModel
        setResult(RESULT_CHANGED_STORE, Intent().putExtra(EXTRA_STORE, storeModel).putExtra(EXTRA_DELIVERY_AVAILABLE, true))
    }

    override fun onGetDeliveryAddressSuccess(deliveryAddressModel: DeliveryAddressModel) {
        // Each non-empty saved part fills its field, reveals it and attaches its listeners, so a
        // partial address restores only its first fields.
        if (deliveryAddressModel.city?.isNotEmpty().isTrue()) {
            actvCity?.setText(deliveryAddressModel.city)
            setOnCityFocusChangeListener()
        }

        if (deliveryAddressModel.street?.isNotEmpty().isTrue()) {
            actvStreet?.setText(deliveryAddressModel.street)
            tilStreet?.visible()
            initStreetLabel()
        }

        if (deliveryAddressModel.houseNumber?.isNotEmpty().isTrue()) {
            actvHouseNumber?.setText(deliveryAddressModel.houseNumber)
            tilHouseNumber?.visible()
            tietApartmentNumber?.setText(deliveryAddressModel.apartmentNumber)
            tilApartmentNumber.visible()
            initHouseNumbersLabel()
        }

        streetId = deliveryAddressModel.streetId.orEmpty()

        // Focus is cleared so the restored fields are not wiped by their own focus listeners.
        hideKeyboard()

        clearFocus()

        requestDefaultFocus()

        // A saved streetId means the address was complete before, so the coverage check is offered
        // straight away.
        if (streetId.isNotEmpty()) {
            setButton(R.string.delivery_view_button_check_coverage, EMPTY_STORY_ID, false, buttonMode = CHECK_DELIVERY)
        }
    }

    private fun clearFocus() {
        // Clears focus from every form field; requestDefaultFocus then puts it on the form
        // container.
        tietApartmentNumber?.clearFocus()
        actvHouseNumber?.clearFocus()
        actvStreet?.clearFocus()
        actvCity?.clearFocus()
    }

    private fun requestDefaultFocus() {
        vgDeliveryForm?.requestFocus()
    }

    override fun onDeliveryAddressUpdateSuccess(deliveryAddressModel: DeliveryAddressModel) {
        // Runs after updateDeliveryAddressModel succeeds, from either CONTINUE_SHOPPING or a store
        // change.
        finish()
    }

    override fun isShoppingCartEmpty(isEmpty: Boolean) {
        isShoppingCartEmpty = isEmpty
        // The basket warning is shown only when the cart has items.
        vgDeleteShoppingBasketInfo?.setVisibility(isEmpty.not())
    }

    companion object {

        /**
         * Delay in milliseconds between a text change and its street or house-number lookup.
         */
        const val DEBOUNCE_TIME = 1000L

        const val DEFAULT_HEIGHT = 0

        const val MIN_THRESHOLD = 1

        /**
         * Street lookups and street suggestions need at least this many characters.
         */
        const val MIN_STREET_THRESHOLD = 3

        /**
         * Result code used for every outcome this screen sets, with the extras below telling the
         * outcomes apart.
         */
        private const val RESULT_CHANGED_STORE = 10112

        /**
         * Store id passed when the button's mode does not use a store.
         */
        const val EMPTY_STORY_ID = 0

        const val EXTRA_STORE = "extra-store"

        const val EXTRA_DELIVERY_AVAILABLE = "extra-delivery-available"

        const val EXTRA_CLEAR_BASKET_FLAG = "extra-clear-basket-flag"

        fun newIntent(context: Context) = Intent(context, DeliveryFormAddressActivity::class.java)
    }
}
