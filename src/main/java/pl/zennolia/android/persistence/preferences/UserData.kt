/*
 * Keeps the user's profile, tokens, store choices and UI flags in a Kotpref singleton, so each
 * property read or write goes to SharedPreferences. save copies a UserModel in and clearData
 * resets session fields; both then refresh the card widget. Derived getters like loggedIn and
 * dynamicLink are recomputed from stored values on every read.
 */
package pl.zennolia.android.persistence.preferences

import android.net.Uri
import com.chibatching.kotpref.KotprefModel
import com.chibatching.kotpref.gsonpref.gsonNullablePref
import pl.zennolia.android.service.model.StoreModel
import pl.zennolia.android.service.model.UserModel
import pl.zennolia.android.ui.model.DeliveryAddressModel
import pl.zennolia.android.ui.widget.WidgetUtils
import pl.zennolia.android.util.isTrue

object UserData : KotprefModel() {

    var email by stringPref()

    var phoneNumber by stringPref()

    var accessToken by stringPref()

    var refreshToken by stringPref()

    /**
     * Nullable, so an unknown value is stored as an absent key rather than as false.
     */
    var coastal: Boolean? by nullableBooleanPref()

    var defaultStore: StoreModel? by gsonNullablePref()

    var isUserEmployee by booleanPref(default = false)

    var isOldUser by booleanPref(default = false)

    var hasUserMarketingConsent by booleanPref(default = false)

    var loyaltyCard by longPref()

    var onboardingCompleted by booleanPref(default = false)

    var dynamicLinkString by stringPref()

    var promotionalCouponShown by booleanPref(default = false)

    var unreadNotificationsCount by intPref()

    var deliveryAvailable by booleanPref(default = false)

    var showConsentsDialog by booleanPref(default = true)

    val loggedIn: Boolean
        get() = accessToken.isNotBlank()

    val hasUnreadNotifications
        get() = unreadNotificationsCount > 0

    val dynamicLink: Uri?
        get() = runCatching { Uri.parse(dynamicLinkString) }.getOrNull()

    private var clickAndCollectStorePrefs: StoreModel? by gsonNullablePref(key = "clickAndCollectStore")

    var clickAndCollectStore: StoreModel?
        get() = clickAndCollectStorePrefs ?: defaultStore
        set(value) {
            clickAndCollectStorePrefs = value
        }

    private var deliveryAddressModelPrefs: DeliveryAddressModel? by gsonNullablePref(key = "deliveryAddress")

    var deliveryAddressModel: DeliveryAddressModel?
        get() = deliveryAddressModelPrefs
        set(value) {
            deliveryAddressModelPrefs = value
        }

    fun save(userModel: UserModel) {
        email = userModel.email.orEmpty()
        phoneNumber = userModel.phoneNumber.orEmpty()
        coastal = userModel.coastal
        isUserEmployee = isTrue(userModel.employee)
        // True only when both the email and SMS consents are true.
        hasUserMarketingConsent = isTrue(userModel.marketingConsentEmail) && isTrue(userModel.marketingConsentSms)
        isOldUser = isTrue(userModel.isOldUser)

        // These nullable fields overwrite only when present, so a model without tokens keeps the
        // stored ones.
        userModel.access?.let { accessToken = it }
        userModel.refresh?.let { refreshToken = it }
        userModel.loyaltyCard?.let { loyaltyCard = it }
        userModel.store?.let { defaultStore = it }
        WidgetUtils.updateCardWidget(context)
    }

    /**
     * Leaves defaultStore, the click-and-collect store, delivery address, isOldUser, onboarding,
     * delivery availability and notification count untouched.
     */
    fun clearData() {
        accessToken = ""
        refreshToken = ""
        email = ""
        phoneNumber = ""
        coastal = null
        loyaltyCard = 0
        promotionalCouponShown = false
        isUserEmployee = false
        hasUserMarketingConsent = false
        showConsentsDialog = true
        clearDynamicLink()
        WidgetUtils.updateCardWidget(context)
    }

    fun clearDefaultStore() {
        defaultStore = null
    }

    fun clearDynamicLink() {
        dynamicLinkString = ""
    }

    fun clearUnreadNotificationsCount() {
        unreadNotificationsCount = 0
    }

    fun incrementUnreadNotificationsCount() {
        // Reads the stored count and writes back one more, e.g. 2 becomes 3.
        unreadNotificationsCount += 1
    }
}
