/*
 * Wraps a push payload's string map and exposes typed fields read from it on demand. The nested
 * "android" JSON is parsed once, when the object is built, while action fields are parsed on each
 * access. Parcel support writes the entry count, then alternating keys and values, and reads them
 * back in that order. Equality and hashing depend only on the map.
 */
package app.push3

import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import app.util.getStringOrNull
import app.util.parseJsonOrNull
import app.util.parseStringMap
import org.json.JSONObject
import push.action.Action
import push.action.ActionButtons

/**
 * Push payload backed by the message's data map.
 */
class PushMessage(private val data: Map<String, String>) : Parcelable {

    /**
     * Parsed once; stays null when the entry is missing or does not parse, and the fields read
     * from it are then null.
     */
    private val androidPayload: JSONObject? = data["android"].parseJsonOrNull()

    val title: String?
        get() = data["title"]

    val body: String?
        get() = data["body"]

    val expandedText: String?
        get() = androidPayload?.getStringOrNull("expanded_text")

    /**
     * Parsed again on each read, so repeated access returns separate instances.
     */
    val action: Action?
        get() = Action.fromJson(data["action"])

    val actionButtons: ActionButtons?
        get() = ActionButtons.fromJson(data["action_buttons"])

    val sound: String?
        get() = data["sound"]

    /**
     * Any value other than "true" (case ignored) gives false; a missing key gives null.
     */
    val silent: Boolean?
        get() = data["silent"]?.toBoolean()

    /**
     * A non-numeric value makes toLong throw NumberFormatException.
     */
    val forceVisibilityUntil: Long?
        get() = data["force_visibility_until"]?.toLong()

    val lockscreenVisibility: String?
        get() = androidPayload?.getStringOrNull("lockscreen_visibility")

    /**
     * Parses the "android" entry again instead of reusing androidPayload, which gives the same
     * result for an unchanged map.
     */
    val largeIcon: String?
        get() = data["android"].parseJsonOrNull()?.getStringOrNull("large_icon")

    val image: String?
        get() = data["image"]

    val smallIcon: String?
        get() = androidPayload?.getStringOrNull("small_icon")

    val dataMap: Map<String, String>
        get() = data

    val id: String?
        get() = data["id"]

    /**
     * Reads a count, then that many key/value pairs, in the order writeToParcel writes them; a
     * LinkedHashMap keeps that order.
     */
    constructor(parcel: Parcel) : this(
        kotlin.run {
            val size = parcel.readInt()
            val tmpData = LinkedHashMap<String?, String?>(size)
            for (i in 0 until size) {
                tmpData[parcel.readString()] = parcel.readString()
            }
            // Null keys or values read from the parcel pass through this unchecked cast.
            @Suppress("UNCHECKED_CAST")
            tmpData as Map<String, String>
        }
    )

    fun hasKey(key: String): Boolean {
        return data.containsKey(key)
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        parcel.apply {
            dataMap.apply {
                writeInt(size)
                forEach {
                    writeString(it.key)
                    writeString(it.value)
                }
            }
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Two messages are equal exactly when their maps are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PushMessage) return false

        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        return data.hashCode()
    }

    override fun toString(): String {
        return "PushMessage(data=$data)"
    }

    companion object PushMessageParser {
        @JvmField
        val CREATOR: Parcelable.Creator<PushMessage> = object : Parcelable.Creator<PushMessage> {
            override fun createFromParcel(parcel: Parcel): PushMessage = PushMessage(parcel)

            override fun newArray(size: Int): Array<PushMessage?> = arrayOfNulls(size)
        }

        /**
         * Takes the first non-blank extra of the two keys, trying the upper-case key first, and
         * returns null instead of throwing when the JSON does not parse.
         */
        fun parseFromIntent(intent: Intent?): PushMessage? =
            arrayOf(
                intent?.getStringExtra(
                    "pl.quamerio.push.fcm.EXTRA_PUSH_MESSAGE"
                ),
                intent?.getStringExtra("pl.quamerio.push.fcm.extra-push-message")
            ).firstOrNull {
                !it.isNullOrBlank()
            }?.let {
                runCatching {
                    PushMessage(
                        data = parseStringMap(it)
                    )
                }.getOrNull()
            }
    }
}
