/*
 * Holds the user object returned by the ping call; its key becomes the session user key.
 */
package com.user.sdk.customer;

import androidx.annotation.NonNull;

import com.user.sdk.PublicApi;

import rc.c_2;

/**
 * User.com Api response
 */
@PublicApi
public class CustomerResponse {

    @c_2("user")
    @NonNull
    private final CustomerUser user;

    CustomerResponse(@NonNull CustomerUser user) {
        this.user = user;
    }

    /**
     * Checks for nulls despite the NonNull marks; a false result makes registration report
     * failure.
     */
    Boolean isValid() {
        return user != null && user.key != null;
    }

    @NonNull
    public String getUserKey() {
        return user.key;
    }

    static class CustomerUser {

        @c_2("key")
        @NonNull
        private String key;
    }
}
