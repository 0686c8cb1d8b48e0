/*
 * Parcelable trio of price, amount and text, all kept as nullable strings.
 */
package pl.zennolia.android.service.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PriceLogicCc (val price: String?, val amount: String?, val text: String?) :
    Parcelable
