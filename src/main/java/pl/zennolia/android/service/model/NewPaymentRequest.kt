/*
 * Pairs a non-null Long order value with a non-null Boolean flag.
 */
package pl.zennolia.android.service.model

data class NewPaymentRequest (
  val order: Long,
  val isTwisto: Boolean
)
