/*
 * Holds one coupon's data and makes it Parcelable so it can be passed between Android components,
 * written to a Parcel and rebuilt in the same fixed field order. Nullable enum and Boolean fields
 * travel as an int presence flag followed by the value.
 */
package pl.zennolia.android.service.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class CouponModel(
	val alcohol: AlcoholType?,
	val dateEnd: Date?,
	val dateInfo: String?,
	val dateStart: Date?,
	val id: Int,
	val image: String,
	var isActive: Boolean?,
	val isFrozen: Boolean?,
	val isSmsProduct: Boolean?,
	val title: String,
	val titleDetails: String,
	val description: String,
	val value: Float,
	val code: String,
	val promotionalText: String
) : Parcelable {

    /**
     * Each nullable enum or Boolean is written as an int flag, 0 for null and 1 for present, then
     * its value; this order must match createFromParcel exactly, or every later field is misread.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (alcohol == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // The enum is stored by name, so reading relies on valueOf and fails if that constant
            // no longer exists.
            parcel.writeString(alcohol.name)
        }
        parcel.writeSerializable(dateEnd)
        parcel.writeString(dateInfo)
        parcel.writeSerializable(dateStart)
        parcel.writeInt(id)
        parcel.writeString(image)
        if (isActive == null) parcel.writeInt(0)
         else{
            parcel.writeInt(1)
			// isActive is a var, so Kotlin cannot smart-cast it after the null check, hence the
			// !!.
			parcel.writeInt(if(isActive!!)1 else 0)
        }
        if (isFrozen == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (isFrozen) 1 else 0)
        }
	    if (isSmsProduct == null) parcel.writeInt(0)
	    else {
		    parcel.writeInt(1)
		    parcel.writeInt(if (isSmsProduct) 1 else 0)
	    }
        parcel.writeString(title)
        parcel.writeString(titleDetails)
        parcel.writeString(description)
        parcel.writeFloat(value)
        parcel.writeString(code)
        parcel.writeString(promotionalText)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CouponModel> {
        /**
         * Reads fields in write order; for example isFrozen = false was written as 1 then 0, so
         * the flag is non-zero and the value reads back as false.
         */
        override fun createFromParcel(parcel: Parcel): CouponModel {
            return CouponModel(
                if(parcel.readInt()==0)null else {AlcoholType.valueOf(parcel.readString()!!)},
                parcel.readSerializable() as Date?,
                parcel.readString(),
                parcel.readSerializable() as Date?,
                parcel.readInt(),
                parcel.readString()!!,
                if(parcel.readInt()==0)null else {parcel.readInt()!=0},
                if(parcel.readInt()==0)null else {parcel.readInt()!=0},
                if (parcel.readInt()!=0){parcel.readInt()!=0}else{null},
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readFloat(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CouponModel?> {
            return arrayOfNulls(size)
        }
    }
}
