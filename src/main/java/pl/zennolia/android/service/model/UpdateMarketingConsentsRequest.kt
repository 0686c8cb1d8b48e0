/*
 * Parcelable request with three required flags for email, SMS and alcohol offer consent, with no
 * defaults, and @Parcelize generates the parcel code.
 */
package pl.zennolia.android.service.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UpdateMarketingConsentsRequest(
    val marketingConsentEmail: Boolean,
    val marketingConsentSms: Boolean,
    val alcoholOfferConsent: Boolean
) : Parcelable
