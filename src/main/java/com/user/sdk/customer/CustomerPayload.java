/*
 * Captures the customer and device as maps at construction time, so later changes to either object
 * are not seen here.
 */
package com.user.sdk.customer;

import com.user.sdk.events.predefined.DeviceInformation;

import java.util.Map;

import rc.c_2;

/**
 * Object used for sending customer login request
 */
class CustomerPayload {

    @c_2("customer")
    private final Map<String, Object> customer;

    @c_2("device")
    private final Map<String, Object> device;

    CustomerPayload(Customer customer, DeviceInformation device) {
        this.customer = customer.asMap();
        this.device = device.asMap();
    }

    /**
     * Adds or replaces the userKey entry in the customer map held by this payload.
     */
    void setUserKey(String userKey) {
        customer.put("userKey", userKey);
    }
}
