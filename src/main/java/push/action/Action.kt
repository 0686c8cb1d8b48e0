/*
 * Describes one push action, made of an optional id, an optional URL and a kind, and converts it
 * to and from JSON, a JSON string and an Android Parcel. JSON is read through fromString and
 * fromJson and written by toJsonString, using the enum value strings. The Parcel form is written
 * by writeToParcel and read back by ActionCreator in the same field order, using enum names.
 * Equality and hashing cover all three fields.
 */
package push.action

import android.os.Parcel
import android.os.Parcelable
import app.util.findEnumOrDefault
import app.util.getStringOrNull
import org.json.JSONObject

class Action(
    val actionId: ActionId?,
    val url: String?,
    val type: ActionType
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A leading int of 1 or 0 tells createFromParcel whether an id string follows, because a
        // null id writes nothing else.
        actionId?.let { actionId: ActionId ->
            dest.writeInt(1)
            // The enum name, not its value string, is written here, because the reader restores it
            // with valueOf.
            dest.writeString(actionId.name)
        } ?: dest.writeInt(0)
        dest.writeString(url)
        dest.writeString(type.name)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Action) return false

        if (actionId != other.actionId) return false
        if (url != other.url) return false
        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        var result = actionId?.hashCode() ?: 0
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + type.hashCode()
        return result
    }

    override fun toString(): String {
        return "Action(actionId=$actionId, url=$url, type=$type)"
    }

    companion object ActionCompanion {

        @JvmField
        val CREATOR: Parcelable.Creator<Action> = ActionCreator()

        /**
         * A null string gives null; text that is not a JSON object makes the JSONObject
         * constructor throw.
         */
        fun fromString(string: String?): Action? {
            return string?.let {
                val jsonObject = JSONObject(it)
                fromJson(jsonObject)
            }
        }

        /**
         * The id is matched by ActionId.fromValue, so an unknown or missing id gives a null id,
         * not an error; the type goes through findEnumOrDefault with NONE as its default.
         */
        fun fromJson(jsonObject: JSONObject): Action {
            val url = jsonObject.getStringOrNull("url")
            val typeString = jsonObject.getStringOrNull("type")
            val actionIdString = jsonObject.getStringOrNull("id")
            return Action(
                actionId = ActionId.fromValue(actionIdString),
                url = url,
                type = ActionType::class.java.findEnumOrDefault(
                    key = typeString,
                    default = ActionType.NONE
                )
            )
        }

        /**
         * Writes the value strings that fromJson reads back; any exception while building the JSON
         * gives null instead of being thrown.
         */
        fun Action.toJsonString(): String? {
            return runCatching {
                JSONObject().apply {
                    put("url", url)
                    put("type", type.value)
                    put("id", actionId?.value)
                }.toString()
            }.getOrNull()
        }
    }

    class ActionCreator : Parcelable.Creator<Action> {

        override fun createFromParcel(source: Parcel): Action {
            val readActionId = source.readInt()
            // The reads must follow the write order exactly: flag, optional id name, url, type
            // name.
            val actionId = if (readActionId == 0) null else ActionId.valueOf(source.readString()!!)
            return Action(
                actionId = actionId,
                url = source.readString(),
                type = ActionType.valueOf(source.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<Action?> = arrayOfNulls(size)
    }
}
