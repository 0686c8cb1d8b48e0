/*
 * Sends customer pings and token deletions, attaching the last user key it was given, which starts
 * out empty. registerCustomer turns the raw response into success or failure for the callback.
 * deleteFcmToken ignores its outcome.
 */
package com.user.sdk.customer;

import androidx.annotation.NonNull;

import hm.t_2;

public class CustomerRepositoryImpl implements CustomerRepository {

    private final CustomerApi apiService;
    /**
     * Stays empty until setUserKey is called; CustomerStoreImpl seeds it from preferences at
     * construction.
     */
    private String userKey = "";

    public CustomerRepositoryImpl(CustomerApi apiService) {
        this.apiService = apiService;
    }

    @Override
    public void registerCustomer(CustomerPayload customer, CustomerCallback callback) {
        // An empty key is not written into the payload, but it is still passed as the X-User-Key
        // argument.
        if (!userKey.isEmpty()) {
            customer.setUserKey(userKey);
        }

        apiService.pingWithPayload(customer, userKey).y1(new hm.d_2<CustomerResponse>() {
            @Override
            public void a(@NonNull hm.b_2<CustomerResponse> call, @NonNull t_2<CustomerResponse> response) {
                // Success requires three things: response.d() is true, the body from response.a()
                // is non-null, and that body has a user and a key. Anything else is reported as
                // failure, wrapping the whole response.
                if (!response.d() || response.a() == null || !response.a().isValid()) {
                    callback.onFailure(new hm.j_2(response));
                } else {
                    callback.onSuccess(response.a());
                }
            }

            @Override
            public void b(@NonNull hm.b_2<CustomerResponse> call, @NonNull Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    @Override
    public void setUserKey(String userKey) {
        this.userKey = userKey;
    }

    @Override
    public void deleteFcmToken(String fcmToken) {
        // The request uses whatever key is set at call time; both handlers are empty, so neither
        // success nor error is reported.
        apiService.deleteFcmToken(
                new FcmTokenRequest(fcmToken),
                userKey
        ).y1(new hm.d_2<Void>() {
            @Override
            public void a(@NonNull hm.b_2<Void> call, @NonNull t_2<Void> response) {

            }

            @Override
            public void b(@NonNull hm.b_2<Void> call, @NonNull Throwable t) {

            }
        });
    }
}
