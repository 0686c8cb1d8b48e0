/*
 * Describes a store as a Parcelable, with distance and address helpers.
 */
package pl.zennolia.android.service.model

import android.location.Location
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StoreModel(
	val id: String,
	val longitude: Float,
	val latitude: Float,
	val street: String,
	val city: String,
	val number: String?,
	val openingHours: String,
	var pos: StoreCompanyDetailsModel?
) : Parcelable {
	/**
	 * Wraps the stored Float coordinates, widened to Double, in a Location and returns
	 * distanceTo's result in metres.
	 */
	fun getDistance( location: Location ): Float =
		location.distanceTo( Location( "" ).apply {
			latitude = this@StoreModel.latitude.toDouble()
			longitude = this@StoreModel.longitude.toDouble()
		} )

	val address: String get() = "$street, $city"
}
