/*
 * Implements EventSender by posting payloads through EventApi with the current user key. Every
 * outcome becomes one integer status passed to the caller's callback. Custom and screen events use
 * their endpoint path unchanged, while notification and in-app paths are first filled from the
 * event data.
 */
package com.user.sdk.events;

import android.util.Log;

import androidx.annotation.NonNull;

import hm.j_2;

import java.util.Map;

public class EventRepository implements EventSender {

  private static final String TAG = "f";
  private final EventApi api;
  private String userKey = "";

  public EventRepository(EventApi api) {
    this.api = api;
  }

  @Override
  public void sendEvent(EventPayload data, EventEndpoint endpoint,
      EventSender.ResponseCallback callback
  ) {
    String apiPath = endpoint.getEndpoint();
    // Only NOTIFICATION and IN_APP carry placeholders; the other endpoints keep their path as is.
    switch (endpoint) {
      case NOTIFICATION:
        apiPath =
            formatNotificationEndpoint(
                apiPath,
                data.getData()
            );
        break;
      case IN_APP:
        apiPath =
            formatInAppEndpoint(
                apiPath,
                data.getData()
            );
        break;
    }

    // The hm.d_2 handler reports response.b() as the status from a. From b it reports the a()
    // value of a j_2 throwable, or 500 for any other throwable. DefaultEventTracker compares these
    // values with its success checks.
    api.postEvent(apiPath, data, userKey).y1(
        new hm.d_2<Object>() {
          @Override
          public void a(@NonNull hm.b_2<Object> call,
              @NonNull hm.t_2<Object> response
          ) {
            Log.d(TAG, "onResponse: " + response.a());
            callback.onResult(response.b());
          }

          @Override
          public void b(@NonNull hm.b_2<Object> call,
              @NonNull Throwable throwable
          ) {
            Log.d(TAG, "onFailure: ", throwable);
            if (throwable instanceof j_2) {
              callback.onResult(
                  ((j_2) throwable).a());
            } else {
              callback.onResult(500);
            }
          }
        });
  }

  static String formatInAppEndpoint(String apiPath,
      Map<String, Object> eventData
  ) {
    // A missing key gives null, which String.format writes as the text null in the path.
    return String.format(
        apiPath, eventData.get("in_app_id"),
        eventData.get("in_app_action")
    );
  }

  static String formatNotificationEndpoint(String endpoint,
      Map<String, Object> eventData
  ) {
    // Fills the two placeholders in order: delivery id first, then action.
    return String.format(
        endpoint,
        eventData.get("push_notification_delivery_id"),
        eventData.get("notification_action")
    );
  }

  @Override
  public void setUserKey(String userKey) {
    // Read on each send, so a change affects only requests made after it.
    this.userKey = userKey;
  }

  @Override
  public void sendProductEvent(ProductEventPayload productEventData,
      EventSender.ResponseCallback callback
  ) {
    // Same status reporting as sendEvent, posted to the fixed product event path.
    api.postProductEvent(productEventData, userKey).y1(
        new hm.d_2<Object>() {
          @Override
          public void a(@NonNull hm.b_2<Object> call,
              @NonNull hm.t_2<Object> response
          ) {
            Log.d(TAG, "onResponse: " + response.a());
            callback.onResult(response.b());
          }

          @Override
          public void b(@NonNull hm.b_2<Object> call,
              @NonNull Throwable throwable
          ) {
            Log.d(TAG, "onFailure: ", throwable);
            if (throwable instanceof j_2) {
              callback.onResult(
                  ((j_2) throwable).a());
            } else {
              callback.onResult(500);
            }
          }
        });
  }

  public String getUserKey() {
    return userKey;
  }
}
