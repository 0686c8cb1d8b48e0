package com.jalvito.mcommerce.feedback.model

import org.json.JSONObject

/**
 * One rating sent to the feedback backend; timestamp is epoch milliseconds as text.
 */
data class FeedbackRequest(
    val deviceId: String?,
    val opinion: String,
    val rating: Int,
    val timestamp: String
) {
    fun toJson(): String = JSONObject().apply {
        put("device_id", deviceId)
        put("opinion", opinion)
        put("rating", rating)
        put("timestamp", timestamp)
    }.toString()
}
