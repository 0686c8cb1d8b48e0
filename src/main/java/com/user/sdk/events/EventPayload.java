/*
 * Snapshots a PropertiesProvider into the data, event name and UTC timestamp sent for non-product
 * events; the constructor sets every field once.
 */
package com.user.sdk.events;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.TimeZone;

public class EventPayload {
    public static final String NAME = "l";
    @rc.c_2("data")
    private final Map<String, Object> data;
    @rc.c_2("event")
    private final String eventName;
    @rc.c_2("timestamp")
    private final String timestamp;

    /**
     * Each payload builds its own formatter; SimpleDateFormat is not thread-safe, so a shared
     * instance would need locking.
     */
    @SuppressLint("SimpleDateFormat")
    EventPayload(PropertiesProvider event) {
        final TimeZone tz = TimeZone.getTimeZone("UTC");
        // Stored events are deleted by this timestamp, so it carries milliseconds: 09:05:07.123
        // UTC renders as ...T09:05:07.123Z.
        DateFormat isoFormat = new SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        // Without this the formatter would use the device zone while still appending a literal Z.
        isoFormat.setTimeZone(tz);
        this.data = event.toMap();
        this.eventName = ScreenUtils.getEventName(event);
        this.timestamp = isoFormat.format(new Date());
    }

    /**
     * Package-private; EventRepository reads ids from this map to fill endpoint placeholders.
     */
    Map<String, Object> getData() {
        return data;
    }

    public String getTimestamp() {
        return timestamp;
    }

    @NonNull
    @Override
    public String toString() {
        return "TargetEvent{" +
            "data=" + data +
            ", eventName='" + eventName + '\'' +
            ", timestamp='" + timestamp + '\'' +
            '}';
    }
}
