/*
 * Sends a started screen event for each activity the application starts.
 */
package com.user.sdk.events;

import android.app.Activity;

class TrackAllActivitiesCallbacks extends ScreenTracker.ActivityCallbackAdapter {
  final ScreenTracker screenTracker;
  final EventTracker eventTracker;

  TrackAllActivitiesCallbacks(ScreenTracker tracker, EventTracker eventTracker) {
    // Supplies the enclosing ScreenTracker that the inner adapter superclass requires.
    tracker.super();
    this.screenTracker = tracker;
    this.eventTracker = eventTracker;
  }

  @Override
  public void onActivityStarted(Activity activity) {
    eventTracker.trackEvent(ScreenEvent.fromActivity(activity));
  }
}
