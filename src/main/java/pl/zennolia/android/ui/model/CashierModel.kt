/*
 * Parcelable cashier record whose toString joins the id, position and name with single spaces.
 */
package pl.zennolia.android.ui.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CashierModel(val id: String, val position: String, val name: String) : Parcelable {

    override fun toString(): String {
        return "$id $position $name"
    }
}
