/*
 * Declares the callbacks that feed a delivery-address form screen: suggestion lists for the
 * address fields, street records, delivery coverage and cart state, plus success results for
 * reading and saving the address and for changing the store.
 */
package pl.zennolia.android.ui.deliveryform

import pl.zennolia.android.service.model.DeliveryResponse
import pl.zennolia.android.service.model.StoreModel
import pl.zennolia.android.service.model.StreetModelResponse
import pl.zennolia.android.ui.base.BaseView
import pl.zennolia.android.ui.model.DeliveryAddressModel

interface DeliveryFormAddressView : BaseView {
    fun setCities(cities: List<String>)

    fun setStreets(streets: List<String>)

    fun setHouseNumbers(houseNumbers: List<String>)

    /**
     * Despite its prefix, this returns nothing and receives the street records from its caller.
     */
    fun getStreetsList(streetsList: List<StreetModelResponse>)

    fun setCoverage(model: DeliveryResponse)

    fun isShoppingCartEmpty(isEmpty: Boolean)

    fun onDeliveryAddressUpdateSuccess(deliveryAddressModel: DeliveryAddressModel)

    fun onGetDeliveryAddressSuccess(deliveryAddressModel: DeliveryAddressModel)

    fun onUpdateStoreSuccess(storeModel: StoreModel?)
}
