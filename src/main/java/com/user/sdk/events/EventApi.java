/*
 * Declares the two posts EventRepository makes. postEvent takes its path as an argument,
 * postProductEvent has the product event path fixed, and both take the user key token.
 */
package com.user.sdk.events;

import jm.i_2;
import jm.y_2;

public interface EventApi {
  @jm.o hm.b_2<Object> postEvent(
      @y_2 String endpoint,
      @jm.a_2 EventPayload eventPayload,
      @i_2("X-User-Key")
      String token
  );

  @jm.o("api/sdk/v1/product_event/")
  hm.b_2<Object> postProductEvent(
      @jm.a_2 ProductEventPayload productEventPayload,
      @i_2("X-User-Key") String token
  );
}
