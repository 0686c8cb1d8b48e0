/*
 * Holds optional recipe-list filters, turns the ones that are set into a string map keyed by field
 * name with __gte/__lte bound suffixes, and passes them between Android components as a
 * Parcelable. Values are read from the parcel by position, so writeToParcel and
 * Creator.createFromParcel must keep the same field order. Because the fields are mutable vars,
 * callers can change a filter and read filtersMap again to get an updated map.
 */
package pl.zennolia.android.ui.list.recipes.filters

import android.os.Parcel
import android.os.Parcelable

data class RecipesFilters(
    var minPeople: Int? = null,
    var maxPeople: Int? = null,
    var level: Int? = null,
    var minTime: Int? = null,
    var maxTime: Int? = null,
    var minPricePerPerson: Int? = null,
    var maxPricePerPerson: Int? = null
) : Parcelable {
    /**
     * A new map is built from the current fields on each access, and null fields add no entry, so
     * an all-null filter gives an empty map; for example minPeople=2 and maxTime=30 give
     * {number_of_people__gte=2, execution_time__lte=30}.
     */
    val filtersMap: Map<String, String>
        get() {
            val map = HashMap<String, String>()

            minPeople?.let {
                map["number_of_people__gte"] = it.toString()
            }
            maxPeople?.let {
                map["number_of_people__lte"] = it.toString()
            }
            minPricePerPerson?.let {
                map["price_per_person__gte"] = it.toString()
            }
            maxPricePerPerson?.let {
                map["price_per_person__lte"] = it.toString()
            }
            minTime?.let {
                map["execution_time__gte"] = it.toString()
            }
            maxTime?.let {
                map["execution_time__lte"] = it.toString()
            }
            level?.let {
                // Only 0, 1 and 2 map to a difficulty name, so any other level adds no entry.
                when (it) {
                    0 -> map["execution_difficulty"] = "easy"
                    1 -> map["execution_difficulty"] = "medium"
                    2 -> map["execution_difficulty"] = "hard"
                }
            }
            return map
        }

    class Creator : Parcelable.Creator<RecipesFilters> {
        override fun createFromParcel(parcel: Parcel): RecipesFilters {
            // Arguments are evaluated left to right, so each flag is read before its value, in the
            // order writeToParcel wrote them; a 0 flag skips reading a value.
            return RecipesFilters(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<RecipesFilters?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecipesFilters> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    // Each nullable value is written as a presence flag (0/1) followed by the value when present
    override fun writeToParcel(out: Parcel, flags: Int) {
        // This write order matches the constructor parameter order that createFromParcel reads
        // back.
        out.writeInt(if (minPeople == null) 0 else 1)
        minPeople?.let { out.writeInt(it) }
        out.writeInt(if (maxPeople == null) 0 else 1)
        maxPeople?.let { out.writeInt(it) }
        out.writeInt(if (level == null) 0 else 1)
        level?.let { out.writeInt(it) }
        out.writeInt(if (minTime == null) 0 else 1)
        minTime?.let { out.writeInt(it) }
        out.writeInt(if (maxTime == null) 0 else 1)
        maxTime?.let { out.writeInt(it) }
        out.writeInt(if (minPricePerPerson == null) 0 else 1)
        minPricePerPerson?.let { out.writeInt(it) }
        out.writeInt(if (maxPricePerPerson == null) 0 else 1)
        maxPricePerPerson?.let { out.writeInt(it) }
    }
}
