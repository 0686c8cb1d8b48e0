/*
 * A plain class, so it has no data-class equals, copy or toString.
 */
package pl.zennolia.android.service.model

class NewPaymentResponse(
   val paymentId: String?,
   val url: String?
)
