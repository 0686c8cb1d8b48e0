/*
 * Reads the Google Play advertising id inside Single.fromCallable when subscribed, and emits an
 * empty string if the id is null.
 */
package pl.zennolia.android.service.repository

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import io.reactivex.Single

class SystemAdsRepository(
    private val context: Context
) : AdsRepository {

    override val advertisingId: Single<String>
        get() = Single.fromCallable {
            AdvertisingIdClient.getAdvertisingIdInfo(context).id.orEmpty()
        }
}
