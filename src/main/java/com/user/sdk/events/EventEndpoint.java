/*
 * Maps each event kind to its path. NOTIFICATION and IN_APP hold two positional placeholders that
 * EventRepository fills; for example, 7 and open give api/sdk/v1/in-app-message/7/open/.
 */
package com.user.sdk.events;

public enum EventEndpoint {
  CUSTOM("api/sdk/v1/event/"),
  SCREEN("api/sdk/v1/screen_event/"),
  NOTIFICATION("api/sdk/v1/push-notification/%1$s/%2$s/"),
  IN_APP("api/sdk/v1/in-app-message/%1$s/%2$s/");

  private final String endpoint;

  EventEndpoint(String endpoint) {
    this.endpoint = endpoint;
  }

  public String getEndpoint() {
    return endpoint;
  }
}
