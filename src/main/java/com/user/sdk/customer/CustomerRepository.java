/*
 * Keeps the current user key and performs registration and push-token deletion with it.
 */
package com.user.sdk.customer;

public interface CustomerRepository {

    void setUserKey(String userKey);

    void deleteFcmToken(String fcmKey);

    void registerCustomer(CustomerPayload customer, CustomerCallback callback);
}
