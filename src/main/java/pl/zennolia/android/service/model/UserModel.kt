/*
 * Groups a user's profile fields, consent flags and linked StoreModel into one immutable value.
 */
package pl.zennolia.android.service.model

/**
 * All fifteen properties are nullable yet have no defaults, so callers must pass every one.
 */
data class UserModel(
    val advertisingId: String?,
    val alcoholOfferConsent: Boolean?,
    val coastal: Boolean?,
    val email: String?,
    val employee: Boolean?,
    val phoneNumber: String?,
    val phoneSystem: PhoneSystem?,
    val refresh: String?,
    val access: String?,
    val loyaltyCard: Long?,
    val store: StoreModel?,
    val marketingConsentEmail: Boolean?,
    val marketingConsentSms: Boolean?,
    val promotionalCode: String?,
    val isOldUser: Boolean?
)
