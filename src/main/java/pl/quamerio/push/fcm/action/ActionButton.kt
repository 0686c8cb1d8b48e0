/*
 * Holds one notification button: a label, an icon string and an optional Action, built from JSON
 * or restored from a Parcel. getText turns a set of known English labels into localized string
 * resources and leaves any other label as received.
 */
package pl.quamerio.push.fcm.action

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import org.json.JSONException
import org.json.JSONObject
import pl.quamerio.push.R
import pl.quamerio.push.extension.getJSONObjectOrNull
import pl.quamerio.push.extension.getStringOrNull
import java.util.Locale

data class ActionButton(val text: String?, val icon: String?, val action: Action?): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActionButton> = Creator()

        /**
         * A missing or non-object action field leaves action null; text and icon come straight
         * from the JSON.
         */
        @Throws(JSONException::class)
        fun fromJson(jsonObject: JSONObject) = ActionButton(
            jsonObject.getStringOrNull("text"),
            jsonObject.getStringOrNull("icon"),
            jsonObject.getJSONObjectOrNull("action")?.let { Action.fromJson(it) }
        )
    }

    class Creator : Parcelable.Creator<ActionButton> {
        /**
         * The order must mirror writeToParcel: text, icon, then an int flag. When the flag is 1,
         * the Action's fields follow inline and are read by Action's own Creator.
         */
        override fun createFromParcel(parcel: Parcel): ActionButton =
            ActionButton(parcel.readString(), parcel.readString(),
                if (parcel.readInt() == 0) null else Action.CREATOR.createFromParcel(parcel)
            )
        override fun newArray(size: Int) = arrayOfNulls<ActionButton>(size)
    }

    fun getText(context : Context) : String? {
        val text = text ?: ""
        // Lowercasing with Locale.ROOT keeps matching independent of the device locale, so "Buy
        // Now" maps to the buy-now resource. A null text is matched as an empty string and falls
        // to the else branch, which returns the original text, so null stays null.
        return when(text.lowercase(Locale.ROOT)){
            "open" -> context.getString(R.string.quamerio_push_action_title_open)
            "no thanks" -> context.getString(R.string.quamerio_push_action_title_no_thanks)
            "see more" ->context.getString(R.string.quamerio_push_action_title_see_more)
            "buy now" ->context.getString(R.string.quamerio_push_action_title_buy_now)
            "decline" ->context.getString(R.string.quamerio_push_action_title_decline)
            "add to cart" ->context.getString(R.string.quamerio_push_action_title_add_to_cart)
            "accept" ->context.getString(R.string.quamerio_push_action_title_accept)
            "share" ->context.getString(R.string.quamerio_push_action_title_share)
            "yes" ->context.getString(R.string.quamerio_push_action_title_yes)
            "no" -> context.getString(R.string.quamerio_push_action_title_no)
            "close" ->context.getString(R.string.quamerio_push_action_title_close)
            "later" ->context.getString(R.string.quamerio_push_action_title_later)
            "login" -> context.getString(R.string.quamerio_push_action_title_login)
            else -> this.text
        }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeString(icon)
        if (action == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested Action is written inline rather than through writeParcelable, so the
            // reader must call Action.CREATOR directly.
            action.writeToParcel(parcel, flags)
        }
    }
}
