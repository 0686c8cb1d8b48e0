/*
 * Contract for sending any PropertiesProvider or ProductEvent, setting the user key, and resending
 * pending events through flush.
 */
package com.user.sdk.events;

public interface EventTracker {
  void setUserKey(String userKey);

  void trackEvent(
      PropertiesProvider event
  );

  void trackProductEvent(ProductEvent productEvent);

  void flush();
}
