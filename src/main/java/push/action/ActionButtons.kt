/*
 * Holds an optional category id and an ordered list of buttons, built from a JSON object with an
 * "items" array and passed between components as a Parcel. In the Parcel the category id comes
 * first, then the button count, then each button in its own layout. ActionButtonsCreator reads
 * that count to know how many buttons to read. The category id is private and is used only in the
 * Parcel, equality and toString.
 */
package push.action

import android.os.Parcel
import android.os.Parcelable
import app.util.getStringOrNull
import org.json.JSONObject

class ActionButtons(
    private val categoryId: String?,
    val actionButton: List<ActionButton>
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(categoryId)
        // The count goes before the buttons so the reader can size its list and stop after the
        // last button.
        dest.writeInt(actionButton.size)
        actionButton.forEach { it.writeToParcel(dest, flags) }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionButtons) return false
        if (categoryId != other.categoryId) return false
        if (actionButton != other.actionButton) return false
        return true
    }

    override fun hashCode(): Int {
        var result = categoryId?.hashCode() ?: 0
        result = 31 * result + actionButton.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionButtons(categoryId=$categoryId, actionButton=$actionButton)"
    }


    companion object ActionButtonsCompanion {
        @JvmField
        val CREATOR: Parcelable.Creator<ActionButtons> =
            ActionButtonsCreator()

        /**
         * A null string gives null, and so does valid JSON without an "items" key.
         */
        fun fromString(string: String?): ActionButtons? {
            return string?.let { JSONObject(it) }?.let {
                fromJson(it)
            }
        }

        fun fromJson(jsonObject: JSONObject): ActionButtons? {
            // With no "items" key the result is null, not an empty button set; an "items" value
            // that is not an array makes getJSONArray throw.
            return if (jsonObject.has("items")) {
                val categoryId = jsonObject.getStringOrNull("category_id")
                val items = jsonObject.getJSONArray("items")
                // Entries of the array that are not JSON objects are skipped.
                val buttons =
                    (0 until items.length())
                        .mapNotNull { index -> (items.get(index) as? JSONObject)?.let { ActionButton.fromJson(it) } }
                        .asSequence()
                        .filterNotNull()
                        .toList()
                // Array order is kept; for example items [{"text":"Yes"}, 5, {"text":"No"}] gives
                // two buttons, Yes then No.
                ActionButtons(categoryId = categoryId, actionButton = buttons)
            } else {
                null
            }
        }
    }

    class ActionButtonsCreator : Parcelable.Creator<ActionButtons> {

        override fun createFromParcel(source: Parcel): ActionButtons {
            val categoryId = source.readString()
            // Each button is read in the order it was written, count times.
            val count = source.readInt()
            val actionButtons = ArrayList<ActionButton>(count)
            repeat(count) {
                actionButtons.add(ActionButton.CREATOR.createFromParcel(source))
            }
            return ActionButtons(
                categoryId = categoryId,
                actionButton = actionButtons
            )
        }

        override fun newArray(size: Int): Array<ActionButtons?> = arrayOfNulls(size)
    }
}
