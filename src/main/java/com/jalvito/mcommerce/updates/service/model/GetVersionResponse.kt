/*
 * Parses version-check JSON into a response whose fields are all nullable, and hands the nested
 * app object to App.fromJson. Its code, description and required values, together with the app's
 * visual sections, are what toVersionModel later flattens for the UI.
 */
package com.jalvito.mcommerce.updates.service.model

import com.jalvito.mcommerce.core.extension.getBooleanOrNull
import com.jalvito.mcommerce.core.extension.getIntOrNull
import com.jalvito.mcommerce.core.extension.getJSONObjectOrNull
import com.jalvito.mcommerce.core.extension.getStringOrNull
import org.json.JSONObject

/**
 * Every property defaults to null, so an instance can be built from only the values that were
 * found.
 */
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
         * Any parse failure returns null for the whole response. A missing or null "app" gives a
         * response with app null.
         */
        fun fromJson(json: String): GetVersionResponse? {
            return runCatching {
                json.let {
                    JSONObject(it).run {
                        // Keys map to properties by name except created_at, which becomes
                        // createdAt; code stays a string and is what toVersionModel passes on as
                        // versionCode.
                        GetVersionResponse(
                            app = getJSONObjectOrNull("app")?.let(App::fromJson),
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
