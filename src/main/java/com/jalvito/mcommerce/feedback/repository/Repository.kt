/*
 * Feedback backend calls; each suspends and takes a callback for the HTTP Response rather than
 * returning one.
 */
package com.jalvito.mcommerce.feedback.repository

import com.jalvito.mcommerce.core.http.Response
import com.jalvito.mcommerce.feedback.model.FeedbackRequest

interface Repository {

    suspend fun auth(responseCallback: (Response) -> Unit)

    suspend fun sendFeedback(feedbackRequest: FeedbackRequest, responseCallback: (Response) -> Unit)
}
