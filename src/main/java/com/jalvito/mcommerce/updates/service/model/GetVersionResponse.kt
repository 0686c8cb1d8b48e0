package com.jalvito.mcommerce.updates.service.model

import com.jalvito.mcommerce.core.extension.getBooleanOrNull
import com.jalvito.mcommerce.core.extension.getIntOrNull
import com.jalvito.mcommerce.core.extension.getStringOrNull
import org.json.JSONObject

data class GetVersionResponse(
    val app: App? = null,
    val code: String? = null,
    val createdAt: String? = null,
    val description: String? = null,
    val id: Int? = null,
    val required: Boolean? = null
) {
    companion object {
        /**
         * Any parse failure returns null for the whole response. getJSONObject throws when "app"
         * is missing or not an object, so that also yields null rather than a response with app
         * null.
         */
        fun fromJson(json: String): GetVersionResponse? {
            return runCatching {
                json.let {
                    JSONObject(it).run {
                        GetVersionResponse(
                            app = App.fromJson(getJSONObject("app")),
                            code = getStringOrNull("code"),
                            createdAt = getStringOrNull("created_at"),
                            description = getStringOrNull("description"),
                            id = getIntOrNull("id"),
                            required = getBooleanOrNull("required")
                        )
                    }
                }
            }.getOrNull()
        }
    }
}
