/*
 * Parses an auth response JSON string into a holder for its token, which may be null.
 */
package com.jalvito.mcommerce.updates.service.model

import com.jalvito.mcommerce.core.extension.getStringOrNull
import org.json.JSONObject

internal data class GetAuthResponse(
    val token: String?
) {
    companion object {
        fun fromJson(json: String): GetAuthResponse? {
            // A malformed string makes the JSONObject constructor throw, and runCatching turns
            // that into a null result rather than an exception.
            return runCatching {
                json.let {
                    JSONObject(it).run {
                        GetAuthResponse(
                            token = getStringOrNull("token")
                        )
                    }
                }
            }.getOrNull()
        }
    }
}
