package pl.zennolia.android.service.model

/**
 * Request body of the registration; RegisterBundle.toRegisterRequest fills it, so only storeId and
 * promotionalCode can be null.
 */
data class RegisterRequest(
    val email: String,
    val password: String,
    val phoneNumber: String,
    val storeId: Int?,
    val marketingConsentEmail: Boolean,
    val marketingConsentSms: Boolean,
    val alcoholOfferConsent: Boolean,
    val smsCode: String,
    val promotionalCode: String?
)
