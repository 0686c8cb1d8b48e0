/*
 * Auth request body: the client credentials serialized as client_id and client_secret JSON fields.
 */
package com.jalvito.mcommerce.feedback.model

import org.json.JSONObject

internal data class GetAuthRequest(
    val clientId: String,
    val clientSecret: String
) {
    fun toJson(): String = JSONObject().apply {
        put("client_id", clientId)
        put("client_secret", clientSecret)
    }.toString()
}
