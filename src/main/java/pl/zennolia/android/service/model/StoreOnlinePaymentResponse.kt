/*
 * Holds nullable flags for online payment, alcohol and delivery, each defaulting to null; pos has
 * no default, so it must always be passed, even as null.
 */
package pl.zennolia.android.service.model

data class StoreOnlinePaymentResponse(
    val onlinePayment: Boolean? = null,
    val allowAlcohol: Boolean? = null,
    val delivery: Boolean? = null,
    var pos: StoreCompanyDetailsModel?
)
