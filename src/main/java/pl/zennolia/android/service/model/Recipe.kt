/*
 * Holds a recipe's details and makes it Parcelable by hand. writeToParcel and
 * Creator.createFromParcel walk the fields in one fixed order. Nullable Boolean and Int fields are
 * stored as a presence-flag int followed by the value, so both sides must change together.
 */
package pl.zennolia.android.service.model

import android.os.Parcel
import android.os.Parcelable

data class Recipe(
    val id: String,
    val name: String,
    val category: String,
    val image: String,
    val videoUrl: String,
    val ingredients: List<String>?,
    val description: String?,
    val recipeOfTheWeek: Boolean?,
    val executionTime: Int,
    val pricePerPerson: Float,
    val numberOfPeople: Int?,
    val executionDifficulty: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(category)
        parcel.writeString(image)
        parcel.writeString(videoUrl)
        // writeStringList keeps a null list distinct from an empty one, and createStringArrayList
        // restores that on read.
        parcel.writeStringList(ingredients)
        parcel.writeString(description)
        // A nullable Boolean takes one or two ints: 0 for null, or 1 followed by 1 or 0 for true
        // or false. For example, false writes 1, 0.
        recipeOfTheWeek.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)
            }

        }
        parcel.writeInt(executionTime)
        parcel.writeFloat(pricePerPerson)
        // Same flag scheme as recipeOfTheWeek: null writes 0, and 4 writes 1 then 4.
        numberOfPeople.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        parcel.writeString(executionDifficulty)
    }

    class Creator : Parcelable.Creator<Recipe> {
        /**
         * Kotlin evaluates named arguments in source order, so each flag readInt runs before its
         * value readInt. The first five strings use !!, so a null in any of them throws.
         */
        override fun createFromParcel(parcel: Parcel): Recipe {
            return Recipe(
                id = parcel.readString()!!,
                name = parcel.readString()!!,
                category = parcel.readString()!!,
                image = parcel.readString()!!,
                videoUrl = parcel.readString()!!,
                ingredients = parcel.createStringArrayList(),
                description = parcel.readString(),
                recipeOfTheWeek = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                executionTime = parcel.readInt(),
                pricePerPerson = parcel.readFloat(),
                numberOfPeople = if (parcel.readInt() == 0) null else parcel.readInt(),
                executionDifficulty = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Recipe?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Recipe> = Creator()
    }

}
