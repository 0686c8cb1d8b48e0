/*
 * Parcelable request with an advertising id, where phoneSystem is PhoneSystem.ANDROID unless
 * another value is given, and @Parcelize generates the parcel code.
 */
package pl.zennolia.android.service.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UpdateAdvertisingIdRequest(
    val advertisingId: String,
    val phoneSystem: PhoneSystem = PhoneSystem.ANDROID
) : Parcelable
