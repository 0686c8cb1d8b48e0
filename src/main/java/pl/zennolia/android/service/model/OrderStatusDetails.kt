/*
 * Holds an order's status code, display text, colour and optional recharge payment, and writes
 * them to an Android Parcel and reads them back. Writing and reading must handle fields in the
 * same order, with a presence flag before each nullable Int or object.
 */
package pl.zennolia.android.service.model

import android.os.Parcel
import android.os.Parcelable
import pl.zennolia.android.util.isTrue

data class OrderStatusDetails(val status: Int? = null,
                              val text: String? = null,
                              val textColor: String? = null,
                              val rechargePayment: RechargePayment? = null) : Parcelable {

	/**
	 * Negates the null-or-blank check on the recharge URL, so a missing payment or a blank URL
	 * counts as null-or-blank.
	 */
	val isRecharge get() = rechargePayment?.url.isNullOrBlank().isTrue().not()

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// Nullable values are preceded by a presence flag (0 = null, 1 = present)
		if (status == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(status)
		}
		parcel.writeString(text)
		parcel.writeString(textColor)
		if (rechargePayment == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			rechargePayment.writeToParcel(parcel, flags)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	class Creator : Parcelable.Creator<OrderStatusDetails> {
		override fun createFromParcel(parcel: Parcel): OrderStatusDetails {
			// Arguments are evaluated in order, so the reads follow writeToParcel: the flag, then
			// status only if the flag is nonzero, then both strings, then the flag and the
			// payment.
			return OrderStatusDetails(
					if (parcel.readInt() == 0) null else parcel.readInt(),
					parcel.readString(),
					parcel.readString(),
					if (parcel.readInt() != 0) RechargePayment.CREATOR.createFromParcel(parcel) else null)
		}

		override fun newArray(size: Int): Array<OrderStatusDetails?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		/**
		 * Exposed as a static field because Android looks for CREATOR by that name.
		 */
		@JvmField
		val CREATOR: Parcelable.Creator<OrderStatusDetails> = Creator()
	}
}
