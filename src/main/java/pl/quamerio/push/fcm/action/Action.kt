/*
 * Models a push action (optional id, URL and type) and converts it to and from JSON for intent
 * extras and to and from a Parcel. JSON uses ActionType.value and ActionId.value, whereas the
 * Parcel form uses the enum names, so the two encodings are not interchangeable.
 */
package pl.quamerio.push.fcm.action

import android.os.Parcel
import android.os.Parcelable
import org.json.JSONObject
import pl.quamerio.push.extension.getStringOrNull
import pl.quamerio.push.extension.toEnumOrDefault

data class Action(val actionId: ActionId? = null, val url: String?, val type: ActionType): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Action> = Creator()

        fun fromJson(jsonObject: JSONObject): Action {
            val url = jsonObject.getStringOrNull("url")
            val type = jsonObject.getStringOrNull("type")
            val id = jsonObject.getStringOrNull("id")
            // An id that is absent or matches no ActionId value becomes null. The type comes from
            // toEnumOrDefault, with ActionType.NONE passed as the default.
            return Action(ActionId.fromString(id), url,
                toEnumOrDefault(ActionType::class.java, type, ActionType.NONE))
        }

        fun fromJson(json: String?): Action? {
            if (json == null) return null
            return fromJson(JSONObject(json))
        }

        /**
         * Any failure while building the JSON yields null instead of propagating.
         */
        fun toJson(action: Action): String? = try {
            JSONObject().let {
                it.put("url", action.url)
                it.put("type", action.type.value)
                it.put("id", action.actionId?.value)
                it.toString()
            }
        }
        catch (e : Throwable){
            null
        }
    }

    class Creator : Parcelable.Creator<Action> {
        override fun createFromParcel(parcel: Parcel): Action {
            // Reads in exactly the order writeToParcel writes: a presence flag, then the optional
            // id name, the url and the type name.
            val actionId = if (parcel.readInt() == 0) null else ActionId.valueOf(parcel.readString()!!)
            val url = parcel.readString()
            val type = ActionType.valueOf(parcel.readString()!!)
            return Action(actionId, url, type)
        }
        override fun newArray(size: Int) = arrayOfNulls<Action>(size)
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (actionId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(actionId.name)
        }
        parcel.writeString(url)
        parcel.writeString(type.name)
    }
}
