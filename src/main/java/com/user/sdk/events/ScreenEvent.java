/*
 * Builds a started screen event from an activity or fragment, holding the screen name and the word
 * started. When ScreenUtils reports the class as annotated, it adds arguments from the intent
 * extras or fragment arguments. Either every bundle entry or only the declared argument keys are
 * copied, each value turned into a string.
 */
package com.user.sdk.events;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * An event to track when an activity of the application has been presented to the user.
 */
@EventAnnotation(name = "ScreenEvent")
class ScreenEvent
    implements PropertiesProvider {

  private static final String TAG = "com.user.sdk.events.k";
  private final Map<String, String> properties;

  /**
   * Constructor entries are written first, so a bundle key named screen_name or event later
   * replaces them in withAttributes.
   */
  private ScreenEvent(String screenName, String event) {
    this.properties = new HashMap<>();
    this.properties.put("screen_name", screenName);
    this.properties.put("event", event);
  }

  /**
   * Create a new screen event.
   *
   * @param activityClass the class of the presented screen.
   * @param activityIntentBundle If provided and the class declares arguments, the bundle
   *                             parameters will be added as event additional properties.
   */
  private static PropertiesProvider createStartedEvent(Class activityClass,
      Bundle activityIntentBundle
  ) {
    Map<String, String> attributes = new HashMap<>();

    if (ScreenUtils
        .isAnnotated(activityClass)) {
      Set<String> arguments = ScreenUtils.getArguments(
          activityClass);
      // When the declared arguments hold this marker, every bundle entry is copied instead of only
      // the named ones.
      if (arguments.contains(
          "USER.COM_TRACK_ALL_ARGUMENTS"
      )) {
        addAllArguments(activityIntentBundle,
            attributes
        );
      } else {
        addTaggedArguments(activityIntentBundle,
            attributes, arguments
        );
      }
    }

    return new ScreenEvent(
        ScreenUtils.getScreenName(activityClass), "started")
        .withAttributes(attributes);
  }

  private static void addAllArguments(
      Bundle bundle,
      Map<String, String> attributes
  ) {
    // A null bundle, as when an activity has no extras, adds nothing; null values become empty
    // strings.
    if (bundle != null && bundle.keySet() != null) {
      for (String key : bundle.keySet()) {
        Object value = bundle.get(key);
        Log.d(TAG,
            "addAll: " + key + ": " + value
        );
        attributes.put(key,
            value != null
                ? value.toString()
                : ""
        );
      }
    }
  }

  private static void addTaggedArguments(
      Bundle bundle,
      Map<String, String> attributes, Set<String> arguments
  ) {
    if (bundle != null && bundle.keySet() != null) {
      // Loops over the declared names, not the bundle. A name missing from the bundle is still
      // added, with an empty string, since Bundle.get returns null.
      for (String key : arguments) {
        Object value = bundle.get(key);
        Log.d(TAG,
            "addContaining: " + key + ": " + value
        );
        attributes.put(key,
            value != null
                ? value.toString()
                : ""
        );
      }
    }
  }

  static PropertiesProvider fromActivity(Activity activity) {
    return
        createStartedEvent(activity.getClass(),
            activity.getIntent().getExtras()
        );
  }

  static PropertiesProvider fromFragment(
      Fragment fragment
  ) {
    return createStartedEvent(
        fragment.getClass(),
        fragment.getArguments()
    );
  }

  private ScreenEvent withAttributes(
      Map<String, String> attributes) {
    properties.putAll(attributes);
    return this;
  }

  @Override
  public Map<String, Object> toMap() {
    // Returns a copy, so callers cannot change this event's properties.
    return new HashMap<>(this.properties);
  }
}
