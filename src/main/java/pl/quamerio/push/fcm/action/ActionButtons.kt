/*
 * Groups a category id with the list of ActionButtons parsed from a JSON payload's items array. It
 * writes the group to a Parcel as a count followed by each button inline.
 */
package pl.quamerio.push.fcm.action

import android.os.Parcel
import android.os.Parcelable
import org.json.JSONException
import org.json.JSONObject
import pl.quamerio.push.extension.getStringOrNull

data class ActionButtons(val categoryId: String?, val actionButton: List<ActionButton>): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActionButtons> = Creator()

        /**
         * A null string gives null, and a malformed string makes JSONObject throw.
         */
        fun fromJson(json: String?) = json?.let { fromJson(JSONObject(it)) }

        @Throws(JSONException::class)
        fun fromJson(jsonObject: JSONObject): ActionButtons? {
            // Without an items key there are no buttons, so the whole result is null rather than
            // an empty list.
            if (!jsonObject.has("items")) return null
            val categoryId = jsonObject.getStringOrNull("category_id")
            val itemArray = jsonObject.getJSONArray("items")
            val actionButtonList = mutableListOf<ActionButton>()
            for (i in 0 until itemArray.length()) {
                // Entries that are not JSON objects are skipped, so items [{...}, "x", {...}]
                // yields two buttons.
                val jsonItem = itemArray.get(i) as? JSONObject
                jsonItem?.let {
                    actionButtonList.add(ActionButton.fromJson(it))
                }
            }
            return ActionButtons(categoryId, actionButtonList)
        }
    }

    class Creator : Parcelable.Creator<ActionButtons> {
        override fun createFromParcel(parcel: Parcel): ActionButtons {
            val categoryId = parcel.readString()
            // The count written before the buttons tells how many ActionButton records to read
            // back.
            val count = parcel.readInt()
            val items: MutableList<ActionButton> = mutableListOf()
            for (i in 0 until count) {
                items.add(ActionButton.CREATOR.createFromParcel(parcel))
            }
            return ActionButtons(categoryId, items)
        }
        override fun newArray(size: Int) = arrayOfNulls<ActionButtons>(size)
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(categoryId)
        parcel.writeInt(actionButton.size)
        actionButton.forEach {
            it.writeToParcel(parcel, flags)
        }
    }
}
