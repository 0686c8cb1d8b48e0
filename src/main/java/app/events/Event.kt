/*
 * Holds one recorded event, its four typed parameter maps and optional user data, and flattens it
 * to an Android Parcel and back. writeToParcel emits the scalar fields and, for each map, a count
 * followed by key/value pairs. EventCreator reads the same sequence in the same order to rebuild
 * the event, so the two methods must change together.
 */
package app.events

import android.os.Parcel
import android.os.Parcelable

data class Event(
    val id: Int = -1,
    val name: String,
    val timestamp: Long,
    val booleanParams: MutableMap<String, Boolean> = mutableMapOf(),
    val stringParams: MutableMap<String, String> = mutableMapOf(),
    val integerParams: MutableMap<String, Int> = mutableMapOf(),
    val dateParams: MutableMap<String, Int> = mutableMapOf(),
    val userData: String?
) : Parcelable {
    companion object EventCompanion {
        @JvmField
        val CREATOR: Parcelable.Creator<Event> = EventCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeInt(this@Event.id)
            writeString(this@Event.name)
            writeLong(this@Event.timestamp)
            // Each map is written as its size and then its entries. A Boolean becomes 1 or 0, so a
            // map holding "debug" to true writes 1, "debug", 1.
            writeInt(this@Event.booleanParams.size)
            for (entry in booleanParams.entries) {
                writeString(entry.key)
                writeInt(if (entry.value) 1 else 0)
            }
            writeInt(this@Event.stringParams.size)
            for (entry in stringParams.entries) {
                writeString(entry.key)
                writeString(entry.value)
            }
            writeInt(this@Event.integerParams.size)
            for (entry in integerParams.entries) {
                writeString(entry.key)
                writeInt(entry.value)
            }
            writeInt(this@Event.dateParams.size)
            for (entry in dateParams.entries) {
                writeString(entry.key)
                writeInt(entry.value)
            }
            // userData is written last and may be null, in which case readString returns null on
            // the reading side.
            writeString(this@Event.userData)
        }
    }

    class EventCreator : Parcelable.Creator<Event> {

        /**
         * Reads the fields in writeToParcel's order. A null name, map key or stringParams value
         * fails the as String cast and throws.
         */
        override fun createFromParcel(parcel: Parcel): Event = with(parcel) {
            return Event(
                id = readInt(),
                name = readString() as String,
                timestamp = readLong(),
                booleanParams = let {
                    // The count written before the entries sets how many key/value pairs follow,
                    // and a count of 0 yields an empty map. Entries land in a LinkedHashMap, so
                    // iteration order matches the writer's.
                    val size = readInt()
                    val res = mutableMapOf<String, Boolean>()
                    for (i in 0 until size) {
                        val key = readString() as String
                        val value = readInt() != 0 // Read the boolean as an integer
                        res[key] = value
                    }
                    res
                },
                stringParams = let {
                    val size = readInt()
                    val res = mutableMapOf<String, String>()
                    for (i in 0 until size) {
                        val key = readString() as String
                        val value = readString() as String
                        res[key] = value
                    }
                    res
                },
                integerParams = let {
                    val size = readInt()
                    val res = mutableMapOf<String, Int>()
                    for (i in 0 until size) {
                        val key = readString() as String
                        val value = readInt()
                        res[key] = value
                    }
                    res
                },
                dateParams = let {
                    val size = readInt()
                    val res = mutableMapOf<String, Int>()
                    for (i in 0 until size) {
                        val key = readString() as String
                        val value = readInt()
                        res[key] = value
                    }
                    res
                },
                userData = readString()
            )
        }

        /**
         * Parcelable.Creator requires this for creating typed arrays, and every slot starts as
         * null.
         */
        override fun newArray(size: Int): Array<Event?> {
            return arrayOfNulls(size)
        }
    }
}
