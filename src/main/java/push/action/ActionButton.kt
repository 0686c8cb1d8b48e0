/*
 * A notification button with a label, an icon and an optional Action, built from JSON and passed
 * between components as a Parcel. getLocalizedText maps a fixed set of English labels to string
 * resources. In the Parcel the text and icon come first, then a 0 or 1 flag and, when the flag is
 * 1, the nested Action in its own Parcel layout. ActionButtonCreator reads these fields back in
 * the same order.
 */
package push.action

import android.annotation.SuppressLint
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import app.util.getJSONObjectOrNull
import app.util.getStringOrNull
import core.ButtonStrings
import org.json.JSONObject

class ActionButton(
    val text: String?,
    val icon: String?,
    val action: Action?
) : Parcelable {

    // Known button labels are replaced by their localized string; any other label is returned as it is.
    @SuppressLint("DefaultLocale")
    fun getLocalizedText(context: Context): String? {
        // The label is matched case-insensitively as a whole, and a null label matches nothing;
        // for example "Buy Now" becomes "buy now" and gets the BUY_NOW resource, while "Buy now!"
        // matches no entry.
        val textResId = when ((text ?: "").lowercase()) {
            "accept" -> ButtonStrings.ACCEPT
            "no" -> ButtonStrings.NO
            "yes" -> ButtonStrings.YES
            "open" -> ButtonStrings.OPEN
            "close" -> ButtonStrings.CLOSE
            "later" -> ButtonStrings.LATER
            "login" -> ButtonStrings.LOGIN
            "share" -> ButtonStrings.SHARE
            "buy now" -> ButtonStrings.BUY_NOW
            "no thanks" -> ButtonStrings.NO_THANKS
            "see more" -> ButtonStrings.SEE_MORE
            "decline" -> ButtonStrings.DECLINE
            "add to cart" -> ButtonStrings.ADD_TO_CART
            else -> null
        }
        // With no match the original text is returned, so a null label stays null.
        return textResId?.let { buttonNameStringId ->
            context.getString(buttonNameStringId)
        } ?: text

    }


    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        dest.writeString(icon)
        // The flag is written before the nested action so the reader knows whether an Action
        // follows.
        if (action == null) dest.writeInt(0) else {
            dest.writeInt(1)
            action.writeToParcel(dest, flags)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionButton) return false
        if (text != other.text) return false
        if (icon != other.icon) return false
        if (action != other.action) return false
        return true
    }

    override fun hashCode(): Int {
        var result = text?.hashCode() ?: 0
        result = 31 * result + (icon?.hashCode() ?: 0)
        result = 31 * result + (action?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ActionButton(text=$text, icon=$icon, action=$action)"
    }

    companion object ActionButtonCompanion {
        @JvmField
        val CREATOR: Parcelable.Creator<ActionButton> = ActionButtonCreator()

        /**
         * A missing "action" object gives a button whose action is null; text and icon may also be
         * null.
         */
        fun fromJson(jsonObject: JSONObject): ActionButton {
            val text = jsonObject.getStringOrNull("text")
            val icon = jsonObject.getStringOrNull("icon")
            val actionJson = jsonObject.getJSONObjectOrNull("action")
            val action = actionJson?.let { Action.fromJson(it) }
            return ActionButton(text, icon, action)
        }

    }

    class ActionButtonCreator : Parcelable.Creator<ActionButton> {

        /**
         * Fields are read in the order writeToParcel wrote them, and any nonzero flag means an
         * Action follows.
         */
        override fun createFromParcel(source: Parcel): ActionButton {
            val text = source.readString()
            val icon = source.readString()
            val readAction = source.readInt()
            val action: Action? = when (readAction) {
                0 -> null
                else -> Action.CREATOR.createFromParcel(source)
            }
            return ActionButton(
                text = text,
                icon = icon,
                action = action
            )
        }

        override fun newArray(size: Int): Array<ActionButton?> = arrayOfNulls(size)
    }
}
