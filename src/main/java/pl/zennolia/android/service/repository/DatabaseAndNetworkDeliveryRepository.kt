/*
 * Answers city, street, house and coverage queries by passing them straight to the delivery
 * network service. The chosen delivery address is kept locally through Realm extension calls.
 * updateDeliveryAddress edits the first stored address entity and saves it, or creates one through
 * addDeliveryAddress when none exists. getDeliveryAddress reads the last stored entity. Both local
 * paths go through applyCrashlyticsInterceptor.
 */
package pl.zennolia.android.service.repository

import com.vicpin.krealmextensions.queryAllAsSingle
import com.vicpin.krealmextensions.save

import io.reactivex.Single

import javax.inject.Inject

import pl.zennolia.android.mapper.toDeliveryAddressEntity
import pl.zennolia.android.mapper.toDeliveryAddressModel
import pl.zennolia.android.persistence.model.DeliveryAddressEntity
import pl.zennolia.android.service.api.DeliveryService
import pl.zennolia.android.service.model.CityModelResponse
import pl.zennolia.android.service.model.DeliveryResponse
import pl.zennolia.android.service.model.StreetModelResponse
import pl.zennolia.android.ui.model.DeliveryAddressModel
import pl.zennolia.android.util.applyCrashlyticsInterceptor

class DatabaseAndNetworkDeliveryRepository @Inject constructor(private val deliveryService: DeliveryService) : DeliveryRepository {


    override fun getCities(): Single<List<CityModelResponse>> = deliveryService.cities()

    override fun getStreets(params: Map<String, String>): Single<List<StreetModelResponse>> = deliveryService.streets(params)

    override fun getHouses(params: Map<String, String>): Single<List<String>> = deliveryService.houses(params)

    override fun checkCoverage(params: Map<String, String>): Single<DeliveryResponse> = deliveryService.coverage(params)

    override fun updateDeliveryAddress(
            apartmentNumber: String,
            city: String,
            clientLat: String,
            clientLng: String,
            deliveryAvailable: Boolean,
            houseNumber: String,
            street: String,
            streetId: String
    ): Single<DeliveryAddressModel> = queryAllAsSingle<DeliveryAddressEntity>()
            .map {
                // An empty result and a null first entity both fall through to addDeliveryAddress,
                // so each successful call returns a model built from a saved entity.
                if (it.isNotEmpty()) {
                    it.firstOrNull()?.let {
                        // Converts the stored entity to a model, applies the new fields, converts
                        // it back and saves it, then returns a fresh model made from the saved
                        // entity.
                        it.toDeliveryAddressModel().setDeliveryAddress(apartmentNumber, city, clientLat, clientLng, deliveryAvailable, houseNumber, street, streetId).toDeliveryAddressEntity().apply { save() }.toDeliveryAddressModel()
                    } ?: addDeliveryAddress(apartmentNumber, city, clientLat, clientLng, deliveryAvailable, houseNumber, street, streetId)

                } else {
                    addDeliveryAddress(apartmentNumber, city, clientLat, clientLng, deliveryAvailable, houseNumber, street, streetId)
                }
            }.applyCrashlyticsInterceptor()

    /**
     * With no stored entity this emits a default DeliveryAddressModel rather than an error.
     */
    override fun getDeliveryAddress(): Single<DeliveryAddressModel> = queryAllAsSingle<DeliveryAddressEntity>()
            .map { it.lastOrNull()?.let { it.toDeliveryAddressModel() } ?: DeliveryAddressModel() }
            .applyCrashlyticsInterceptor()

    private fun addDeliveryAddress(
            apartmentNumber: String,
            city: String,
            clientLat: String,
            clientLng: String,
            deliveryAvailable: Boolean,
            houseNumber: String,
            street: String,
            streetId: String
    ): DeliveryAddressModel = DeliveryAddressModel().setDeliveryAddress(apartmentNumber, city, clientLat, clientLng, deliveryAvailable, houseNumber, street, streetId).toDeliveryAddressEntity()
            .run {
                // Saves the new entity first, then returns a model converted from that same
                // entity, so the result matches what was stored.
                save()
                this.toDeliveryAddressModel()
            }
}
