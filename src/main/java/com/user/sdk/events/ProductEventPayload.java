/*
 * Builds the product payload from a ProductEvent: the properties plus the custom id as data, the
 * fixed event name product, a UTC millisecond timestamp, and the product type's name as event
 * type.
 */
package com.user.sdk.events;

import android.annotation.SuppressLint;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

public class ProductEventPayload {
    public static final String TYPE = "m";
    private static final String PRODUCT = "product";
    private static final String CUSTOM_ID_KEY = "custom_id";

    @rc.c_2("data")
    private final Map<String, Object> data;
    @rc.c_2("event")
    private final String eventName;
    @rc.c_2("timestamp")
    private final String timestamp;
    @rc.c_2("event_type")
    private final String eventType;

    @SuppressLint("SimpleDateFormat")
    ProductEventPayload(ProductEvent productEvent) {
        final TimeZone tz = TimeZone.getTimeZone("UTC");
        // Uses the same millisecond UTC format as EventPayload.
        DateFormat isoFormat = new SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        isoFormat.setTimeZone(tz);
        // Copies into a new map so the put below never alters the caller's properties; null
        // properties start as an empty map.
        Map<String, Object> properties = new HashMap<>(productEvent.getProperties() != null ? productEvent.getProperties() : new HashMap<>());
        // Overwrites any property already named custom_id; for example, {price=10} with id A1
        // becomes {price=10, custom_id=A1}.
        properties.put(CUSTOM_ID_KEY, productEvent.getCustomId());
        this.data = properties;
        this.eventName = PRODUCT;
        this.timestamp = isoFormat.format(new Date());
        this.eventType = productEvent.getProductType().name;
    }

    public String getEventType() {
        return eventType;
    }

    public String getTimestamp() {
        return timestamp;
    }
}
