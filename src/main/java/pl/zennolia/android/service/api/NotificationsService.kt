/*
 * Declares a single Retrofit GET that emits the list of notification responses.
 */
package pl.zennolia.android.service.api

import io.reactivex.Single

import pl.zennolia.android.service.model.NotificationsResponse

import retrofit2.http.GET

interface NotificationsService {

    @GET("api/v1/notifications/")
    fun getNotifications(): Single<List<NotificationsResponse>>
}
