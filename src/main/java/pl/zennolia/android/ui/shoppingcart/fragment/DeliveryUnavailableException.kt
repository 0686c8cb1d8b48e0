/*
 * Exception with no message or fields, told apart only by its class.
 */
package pl.zennolia.android.ui.shoppingcart.fragment

class DeliveryUnavailableException : Exception()
