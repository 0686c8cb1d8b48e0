/*
 * Declares the customer calls: two ping variants on one path, differing only in body type, plus a
 * token deletion; every call carries the user key under X-User-Key.
 */
package com.user.sdk.customer;

import java.util.Map;

import jm.o;

/**
 * Retrofit Api definition for Customer API
 */
public interface CustomerApi {

    @o("api/sdk/v1/ping/")
    hm.b_2<CustomerResponse> pingWithFields(
            @jm.a_2 Map<String, String> fields,
            @jm.i_2("X-User-Key") String userKey
    );

    @o("api/sdk/v1/ping/")
    hm.b_2<CustomerResponse> pingWithPayload(
            @jm.a_2 CustomerPayload customerPayload,
            @jm.i_2("X-User-Key") String userKey
    );

    /**
     * A DELETE request that still sends a body, namely the token to remove.
     */
    @jm.h_2(method = "DELETE", path = "api/sdk/v1/delete-fcm-token/", hasBody = true)
    hm.b_2<Void> deleteFcmToken(
            @jm.a_2 FcmTokenRequest fcmToken,
            @jm.i_2("X-User-Key") String userKey
    );
}
