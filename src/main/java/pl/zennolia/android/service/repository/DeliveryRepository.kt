/*
 * Declares the delivery contract: reading and updating the user's address, and looking up cities,
 * streets, house numbers and coverage, each as a Single. The lookups take their query parameters
 * as a string map.
 */
package pl.zennolia.android.service.repository

import io.reactivex.Single
import pl.zennolia.android.service.model.CityModelResponse
import pl.zennolia.android.service.model.DeliveryResponse
import pl.zennolia.android.service.model.StreetModelResponse
import pl.zennolia.android.ui.model.DeliveryAddressModel

interface DeliveryRepository {
    fun getDeliveryAddress(): Single<DeliveryAddressModel>

    /**
     * Coordinates arrive as strings, together with the deliveryAvailable flag.
     */
    fun updateDeliveryAddress(
            apartmentNumber: String,
            city: String, clientLat:
            String,
            clientLng: String,
            deliveryAvailable: Boolean,
            houseNumber: String,
            street: String,
            streetId: String): Single<DeliveryAddressModel>

    fun getStreets(params: Map<String, String>): Single<List<StreetModelResponse>>

    fun getCities(): Single<List<CityModelResponse>>

    fun getHouses(params: Map<String, String>): Single<List<String>>

    fun checkCoverage(params: Map<String, String>): Single<DeliveryResponse>

}
