/*
 * Exposes the stored customer and user key, together with registration and push-token deletion for
 * the current session.
 */
package com.user.sdk.customer;

import com.user.sdk.events.predefined.DeviceInformation;

public interface CustomerStore {

    String getUserKey();

    void setUserKey(String userKey);

    void deleteFcmToken(String fcmToken);

    void registerCustomer(Customer customer, DeviceInformation device, CustomerCallback callback);

    Customer get();
}
