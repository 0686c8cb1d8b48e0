/*
 * Names the HTTP verbs; value is the method string HttpClient sends.
 */
package com.jalvito.mcommerce.core.http

enum class HttpMethod(val value: String) {
    GET("GET"), POST("POST"), PUT("PUT"), PATCH("PATCH"), DELETE("DELETE")
}
