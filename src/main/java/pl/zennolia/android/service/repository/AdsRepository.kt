/*
 * Exposes the advertising identifier as an RxJava Single that emits once.
 */
package pl.zennolia.android.service.repository

import io.reactivex.Single

interface AdsRepository {

    val advertisingId: Single<String>
}
