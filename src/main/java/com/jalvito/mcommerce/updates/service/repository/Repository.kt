/*
 * Both calls suspend and deliver their Response through the callback instead of returning it.
 */
package com.jalvito.mcommerce.updates.service.repository

import com.jalvito.mcommerce.core.http.Response

internal interface Repository {

    suspend fun auth(responseCallback: (Response) -> Unit)

    suspend fun getVersion(responseCallback: (Response) -> Unit)
}
