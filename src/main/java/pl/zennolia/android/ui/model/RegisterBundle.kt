/*
 * Collects registration form fields, all nullable and mutable, and moves them between Android
 * components as a Parcelable. toRegisterRequest turns the bundle into a RegisterRequest.
 * writeToParcel and Creator.createFromParcel must handle the fields in the same order. Nullable
 * Int and Boolean fields are written as a presence int followed by the value. CREATOR exposes the
 * Creator under the name that Android's Parcelable machinery looks up.
 */
package pl.zennolia.android.ui.model

import android.os.Parcel
import android.os.Parcelable
import pl.zennolia.android.service.model.RegisterRequest
import pl.zennolia.android.util.isTrue

data class RegisterBundle(
    var email: String? = null,
    var password: String? = null,
    var phoneNumber: String? = null,
    var storeId: Int? = null,
    var marketingConsentEmail: Boolean? = null,
    var marketingConsentSms: Boolean? = null,
    var alcoholOfferConsent: Boolean? = null,
    var smsCode: String? = null,
    var promotionalCode: String? = null
) : Parcelable {

    /**
     * Null email, password, phone number and SMS code become empty strings, and null consent flags
     * go through isTrue. storeId and promotionalCode pass through as nullable.
     */
    fun toRegisterRequest(): RegisterRequest {
        return RegisterRequest(
            email = email.orEmpty(),
            password = password.orEmpty(),
            phoneNumber = phoneNumber.orEmpty(),
            storeId = storeId,
            marketingConsentEmail = marketingConsentEmail.isTrue,
            marketingConsentSms = marketingConsentSms.isTrue,
            alcoholOfferConsent = alcoholOfferConsent.isTrue,
            smsCode = smsCode.orEmpty(),
            promotionalCode = promotionalCode
        )
    }

    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(email)
        parcel.writeString(password)
        parcel.writeString(phoneNumber)

        // Presence flag: 0 means null and no value follows, while 1 is followed by the value, so
        // storeId 5 writes 1 then 5.
        if (storeId == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(storeId!!)
        }

        if (marketingConsentEmail == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // Booleans are written as int 1 or 0 after the presence flag, so true writes 1,1 and
            // false writes 1,0.
            parcel.writeInt(if (marketingConsentEmail!!) 1 else 0)
        }

        if (marketingConsentSms == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (marketingConsentSms!!) 1 else 0)
        }

        if (alcoholOfferConsent == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (alcoholOfferConsent!!) 1 else 0)
        }

        parcel.writeString(smsCode)
        parcel.writeString(promotionalCode)
    }

    class Creator : Parcelable.Creator<RegisterBundle> {
        /**
         * The read order must match writeToParcel exactly. Each presence flag decides whether a
         * second int is consumed, so a mismatch shifts every later field.
         */
        override fun createFromParcel(parcel: Parcel): RegisterBundle {
            return RegisterBundle(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RegisterBundle?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RegisterBundle> = Creator()
    }

}
