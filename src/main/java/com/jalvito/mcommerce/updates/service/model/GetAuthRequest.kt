/*
 * Holds client credentials and turns them into a JSON string under the snake_case keys client_id
 * and client_secret.
 */
package com.jalvito.mcommerce.updates.service.model

import org.json.JSONObject

internal data class GetAuthRequest (
    val clientId: String,
    val clientSecret: String
) {
    fun toJson(): String {
        return JSONObject().apply {
            put("client_id", clientId)
            put("client_secret", clientSecret)
        }.toString()
    }
}
