/*
 * Carries one nullable coastal flag with no default, so even null must be passed explicitly.
 */
package pl.zennolia.android.service.model

data class UpdateCoastalRequest(val coastal: Boolean?)
