/*
 * Holds one offer product's display fields and lets Android pass it between components as a
 * Parcel. writeToParcel and CREATOR.createFromParcel must handle the same fields in the same
 * order, because a Parcel is read back strictly in sequence. Parcel cannot write a null enum or a
 * null Int directly, so alcohol and id are each preceded by a 0/1 presence flag; the other fields
 * are written as strings or Serializable.
 */
package pl.zennolia.android.ui.model

import android.os.Parcel
import android.os.Parcelable
import pl.zennolia.android.service.model.AlcoholType
import java.util.Date

data class FrikasBisOffersProductModel(
    var activeTo: Date? = null,
    val alcohol: AlcoholType? = null,
    var code: String? = null,
    val description: String? = null,
    val id: Int? = null,
    val manufacturer: String? = null,
    val name: String? = null,
    val photo: String? = null,
    val pointsCost: String? = null,
    val price: String? = null,
    val priceDescription: String? = null,
    val promotionalText: String? = null,
    var priceRegular: String? = null,
    val shortDescription: String? = null,
    val unit: String? = null,
    val weight: String? = null,
    val weightScaler: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writing the Date as a Serializable lets a null activeTo come back as null without a
        // separate flag.
        parcel.writeSerializable(activeTo)
        if (alcohol == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Only the enum constant's name is stored, and reading goes through valueOf, so
            // renaming a constant makes older parcels holding that name fail to read.
            parcel.writeString(alcohol.name)
        }
        parcel.writeString(code)
        parcel.writeString(description)
        if (id == null) {
            // Writing 0 with no value after it means the reader must skip the value read; for
            // example, id = 7 writes 1 then 7.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(manufacturer)
        parcel.writeString(name)
        parcel.writeString(photo)
        parcel.writeString(pointsCost)
        parcel.writeString(price)
        parcel.writeString(priceDescription)
        parcel.writeString(promotionalText)
        parcel.writeString(priceRegular)
        parcel.writeString(shortDescription)
        parcel.writeString(unit)
        parcel.writeString(weight)
        parcel.writeString(weightScaler)
    }

    override fun describeContents(): Int {
        // Zero means the parcel carries no file descriptors.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FrikasBisOffersProductModel> {
        override fun createFromParcel(parcel: Parcel): FrikasBisOffersProductModel {
            return FrikasBisOffersProductModel(
                parcel.readSerializable() as Date?,
                if (parcel.readInt() == 0) null else AlcoholType.valueOf(parcel.readString()!!),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FrikasBisOffersProductModel?> {
            // The array is filled with nulls; Android fills it in when reading a list of these
            // objects.
            return arrayOfNulls(size)
        }
    }
}
