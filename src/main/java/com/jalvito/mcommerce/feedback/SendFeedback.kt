package com.jalvito.mcommerce.feedback

import com.jalvito.mcommerce.feedback.repository.RepositoryImpl

/**
 * Asks for a token; sdk.getToken then sends the staged rating and opinion. Failures are dropped.
 */
internal suspend fun sendFeedbackRequest(sdk: AppFeedbackSDK) {
    runCatching { RepositoryImpl().auth(sdk::getToken) }
}
