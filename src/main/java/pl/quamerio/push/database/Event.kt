/*
 * Holds one named, timestamped event with four typed parameter maps and optional userData, and
 * implements Parcelable by hand. writeToParcel flattens the fields in a fixed order, and CREATOR
 * reads them back in that same order to rebuild an equal Event. Each map goes out as its entry
 * count followed by key/value pairs, so the reader knows how many pairs to take before the next
 * map starts.
 */
package pl.quamerio.push.database

import android.os.Parcel
import android.os.Parcelable

/**
 * id falls back to UNDEFINED (-1) when not given; dateParams stores Int values, the same as
 * integerParams.
 */
data class Event(
    val id: Int = UNDEFINED,
    val name: String,
    val timestamp: Long,
    val booleanParams: MutableMap<String, Boolean> = mutableMapOf(),
    val stringParams: MutableMap<String, String> = mutableMapOf(),
    val integerParams: MutableMap<String, Int> = mutableMapOf(),
    val dateParams: MutableMap<String, Int> = mutableMapOf(),
    val userData: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must match createFromParcel step for step; swapping any two writes
     * shifts every later read onto the wrong field.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeInt(id)
            writeString(name)
            writeLong(timestamp)

            // A boolean is written as an Int, so {"a" to true} becomes 1, "a", 1.
            writeInt(booleanParams.size)
            for ((k, v) in booleanParams) {
                writeString(k)
                writeInt(if (v) 1 else 0)
            }

            writeInt(stringParams.size)
            for ((k, v) in stringParams) {
                writeString(k)
                writeString(v)
            }

            writeInt(integerParams.size)
            for ((k, v) in integerParams) {
                writeString(k)
                writeInt(v)
            }

            writeInt(dateParams.size)
            for ((k, v) in dateParams) {
                writeString(k)
                writeInt(v)
            }

            // userData goes last and may be null, which writeString accepts.
            writeString(userData)
        }
    }

    companion object {
        const val UNDEFINED = -1
        @JvmField
        val CREATOR: Parcelable.Creator<Event> = object : Parcelable.Creator<Event> {

            override fun createFromParcel(source: Parcel): Event {
                val id = source.readInt()

                // The !! requires the name written earlier to be non-null, which the non-null name
                // property keeps true.
                val name = source.readString()!!
                val timestamp = source.readLong()

                // size is reused for each map; LinkedHashMap keeps the entries in the order they
                // were written.
                var size = source.readInt()
                val booleans = LinkedHashMap<String, Boolean>(size)
                repeat(size) {
                    // Any nonzero Int reads back as true, the reverse of the 1/0 encoding above.
                    booleans[source.readString()!!] = source.readInt() != 0
                }

                size = source.readInt()
                val strings = LinkedHashMap<String, String>(size)
                repeat(size) {
                    strings[source.readString()!!] = source.readString()!!
                }

                size = source.readInt()
                val integers = LinkedHashMap<String, Int>(size)
                repeat(size) {
                    integers[source.readString()!!] = source.readInt()
                }

                size = source.readInt()
                val dates = LinkedHashMap<String, Int>(size)
                repeat(size) {
                    dates[source.readString()!!] = source.readInt()
                }

                val userData = source.readString()
                return Event(id, name, timestamp, booleans, strings, integers, dates, userData)
            }

            // Arrays of Event for the Parcelable framework start out all null.
            override fun newArray(size: Int): Array<Event?> {
                return arrayOfNulls(size)
            }
        }
    }
}
