/*
 * Receives the outcome of a customer registration: the server response or the error.
 */
package com.user.sdk.customer;

import androidx.annotation.NonNull;

import com.user.sdk.PublicApi;

@PublicApi
public interface CustomerCallback {
    void onSuccess(@NonNull CustomerResponse response);

    void onFailure(@NonNull Throwable t);
}
