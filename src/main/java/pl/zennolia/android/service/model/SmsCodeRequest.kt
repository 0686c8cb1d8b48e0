/*
 * Carries an SMS code together with the SMS marketing consent flag.
 */
package pl.zennolia.android.service.model

data class SmsCodeRequest(
	val marketingConsentSms: Boolean?,
	val smsCode: String?
)
