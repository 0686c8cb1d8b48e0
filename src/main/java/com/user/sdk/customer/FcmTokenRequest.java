/*
 * Holds the single push token sent when deleting a token.
 */
package com.user.sdk.customer;

import rc.c_2;

class FcmTokenRequest {
    @c_2("fcm_key")
    private final String fcmKey;

    FcmTokenRequest(String fcmKey) {
        this.fcmKey = fcmKey;
    }
}
