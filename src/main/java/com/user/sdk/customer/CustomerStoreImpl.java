/*
 * Wraps a repository and persists the session in Preferences. The constructor seeds the repository
 * with the stored key so a returning user keeps it, and a successful registration saves the
 * customer and the new key. getUserKey reads preferences while setUserKey changes only the
 * repository, so the two can disagree until the next successful registration.
 */
package com.user.sdk.customer;

import androidx.annotation.NonNull;

import com.user.sdk.events.predefined.DeviceInformation;

import storage.Preferences;

public class CustomerStoreImpl implements CustomerStore {

    private final Preferences preferences;
    private final CustomerRepository repository;

    public CustomerStoreImpl(CustomerRepository repository, Preferences preferences) {
        this.repository = repository;
        this.preferences = preferences;

        // if we have a previous session, set the user key
        repository.setUserKey(preferences.getUserKey());
    }

    @Override
    public String getUserKey() {
        return preferences.getUserKey();
    }

    @Override
    public void deleteFcmToken(String fcmToken) {
        repository.deleteFcmToken(fcmToken);
        // Preferences are cleared as soon as the delete request is started, without waiting for
        // its result.
        preferences.clear();
    }

    @Override
    public void setUserKey(String userKey) {
        // Not persisted; only a successful registration writes the key to preferences.
        repository.setUserKey(userKey);
    }

    @Override
    public void registerCustomer(Customer user, DeviceInformation device, CustomerCallback callback) {
        repository.registerCustomer(
                new CustomerPayload(user, device),
                new CustomerCallback() {
                    @Override
                    public void onSuccess(@NonNull CustomerResponse response) {
                        // Both values are saved before the caller's callback runs, so code in that
                        // callback already sees them stored.
                        preferences.setCustomer(user);
                        preferences.setUserKey(response.getUserKey());
                        callback.onSuccess(response);
                    }

                    @Override
                    public void onFailure(@NonNull Throwable t) {
                        callback.onFailure(t);
                    }
                }
        );

    }

    @Override
    public Customer get() {
        return preferences.getCustomer();
    }
}
