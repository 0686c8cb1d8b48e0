/*
 * Turns the version string into a JSON body under the key version.
 */
package com.jalvito.mcommerce.updates.service.model

import org.json.JSONObject

internal data class GetVersionRequest(
    val version: String
) {
    fun toJson(): String {
        // JSONObject.put returns the same object, so run yields the filled object for toString.
        return JSONObject().run {
            put("version", version)
        }.toString()
    }
}
