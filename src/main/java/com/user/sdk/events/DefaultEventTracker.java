/*
 * Sends events through an EventSender and keeps any whose send status is not 200 or 201 in
 * EventStore storage for a later flush. trackEvent and trackProductEvent each build one payload,
 * send it, and hand that same payload to a callback that saves it when the send fails. flush reads
 * the stored events back and resends them. It deletes each one whose resend succeeds, matching it
 * by its payload timestamp.
 */
package com.user.sdk.events;

/**
 * Default implementation of {@link EventTracker}.
 *
 * <p>Stores the events if they cannot be delivered to backend.
 */
public class DefaultEventTracker implements EventTracker {
  final EventSender backend;
  final EventStore.EventStorage storage;
  public static final String TAG = "c";

  public DefaultEventTracker(EventSender backend, EventStore.EventStorage storage) {
    this.backend = backend;
    this.storage = storage;
    // Seeds the sender with the key held in storage, so sends made before any setUserKey call
    // carry it.
    this.backend.setUserKey(storage.getUserKey());
  }

  @Override
  public void setUserKey(String userKey) {
    // Only the sender is updated here; nothing is written to storage.
    backend.setUserKey(userKey);
  }

  @Override
  public void trackEvent(PropertiesProvider event) {
    EventEndpoint endpoint;
    // The checks run in this order, and any other PropertiesProvider falls through to CUSTOM.
    if (event instanceof ScreenEvent) {
      endpoint = EventEndpoint.SCREEN;
    } else if (event instanceof NotificationEvent) {
      endpoint = EventEndpoint.NOTIFICATION;
    } else if (event instanceof InAppEvent) {
      endpoint = EventEndpoint.IN_APP;
    } else {
      endpoint = EventEndpoint.CUSTOM;
    }
    // Built once and captured by the callback, so a stored event keeps the timestamp it was first
    // sent with.
    final EventPayload eventData = new EventPayload(event);
    sendEvent(eventData, endpoint,
        (status) -> storeEvent(eventData, endpoint, status)
    );
  }

  @Override
  public void trackProductEvent(final ProductEvent productEvent) {
    final ProductEventPayload eventData = new ProductEventPayload(
        productEvent);
    sendProductEvent(eventData,
        (status) -> storeProductEvent(eventData, status)
    );
  }

  @Override
  public void flush() {
    // Each stored event is sent again. It is removed only on status 200 or 201, so otherwise it stays for
    // the next flush.
    for (EventStore.StoredEvent event : storage.getEvents()) {
      final EventPayload target =
          event.getPayload();
      sendEvent(target, event.getEndpoint(), status -> removeStoredEvent(target, status));
    }
    for (EventStore.StoredProductEvent productEvent : storage.getProductEvents()) {
      final ProductEventPayload target = productEvent.getPayload();
      sendProductEvent(target, status -> removeStoredProductEvent(target, status));
    }
  }

  private void removeStoredEvent(EventPayload target, int status) {
    if (status == 200 || status == 201) {
      // Stored events are keyed by payload timestamp, so deletion depends on each stored event
      // having its own millisecond value.
      storage.deleteEvent(target.getTimestamp());
    }
  }

  private void storeEvent(
      EventPayload target,
      EventEndpoint endpoint, int status
  ) {
    // Any other status saves the event, including the 500 that EventRepository reports for
    // failures other than j_2. For example, a 204 is stored.
    if (status != 200 && status != 201) {
      storage.saveEvent(target, endpoint);
    }
  }

  private void sendEvent(
      EventPayload data, EventEndpoint endpoint,
      EventSender.ResponseCallback callback
  ) {
    backend.sendEvent(data, endpoint, callback);
  }

  private void storeProductEvent(ProductEventPayload productEvent, int status) {
    // A status such as 204 stores the product event here, yet on flush removeStoredProductEvent
    // deletes it.
    if (status != 200 && status != 201) {
      storage.saveProductEvent(productEvent);
    }
  }

  private void sendProductEvent(
      ProductEventPayload data,
      EventSender.ResponseCallback responseCallback
  ) {
    backend.sendProductEvent(data, responseCallback);
  }

  private void removeStoredProductEvent(ProductEventPayload productEvent, int status) {
    // Product events are removed on any status from 200 to 210, a wider range than the 200 or 201
    // accepted for other events.
    if (status >= 200 && status <= 210) {
      storage.deleteProductEvent(productEvent.getTimestamp());
    }
  }
}
