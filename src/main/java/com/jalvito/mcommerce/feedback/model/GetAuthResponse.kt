package com.jalvito.mcommerce.feedback.model

import com.jalvito.mcommerce.core.extension.getStringOrNull
import org.json.JSONObject

internal data class GetAuthResponse(val token: String?) {
    companion object {
        /**
         * Malformed JSON gives null; a body without "token" gives a null token.
         */
        fun fromJson(json: String): GetAuthResponse? =
            runCatching { GetAuthResponse(JSONObject(json).getStringOrNull("token")) }.getOrNull()
    }
}
