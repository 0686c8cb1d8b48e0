/*
 * Sends a started screen event to the EventTracker each time a tracked screen starts. With
 * trackAllActivities, application-wide callbacks cover every activity. Otherwise activities and
 * fragments are tracked one by one through lifecycle observers.
 */
package com.user.sdk.events;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public class ScreenTracker {
  private static final String LOG_TAG = "ScreenTracker";

  private final EventTracker eventTracker;

  private final boolean trackAllActivities;

  public ScreenTracker(Application application, EventTracker eventTracker,
      boolean trackAllActivities) {
    this.eventTracker = eventTracker;
    this.trackAllActivities = trackAllActivities;

    if (trackAllActivities) {
      // Initializes with application to set up activity lifecycle callbacks.
      application.registerActivityLifecycleCallbacks(
          new TrackAllActivitiesCallbacks(this, eventTracker)
      );
    }
  }

  public void trackActivity(FragmentActivity activity) {
    // In all-activities mode the callbacks already send this activity's events, so only a warning
    // is logged; adding an observer as well would send each start twice.
    if (trackAllActivities) {
      Log.w(
          LOG_TAG, "You tried to track " + activity.getClass().getSimpleName() +
              " but you have already set .trackAllActivities(true)"
      );
    } else {
      // The observer fires on every ON_START, so returning to the activity sends another event.
      activity.getLifecycle().addObserver(new LifecycleObserver() {
        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        void onActivityStarted() {
          Log.d(
              LOG_TAG,
              "onActivityStarted: " + activity.getClass().getSimpleName()
          );
          ScreenTracker.this.eventTracker.trackEvent(
              ScreenEvent.fromActivity(activity));
        }
      });
    }
  }

  public void trackFragment(androidx.fragment.app.Fragment fragment) {
    // Unlike trackActivity there is no mode check, so fragments are observed in either mode.
    fragment.getLifecycle().addObserver(new LifecycleObserver() {
      @OnLifecycleEvent(Lifecycle.Event.ON_START)
      void onActivityStarted() {
        ScreenTracker.this.eventTracker.trackEvent(
            ScreenEvent.fromFragment(fragment));
      }
    });
  }

  /**
   * Gives empty defaults for every callback except onActivityStarted, which subclasses must
   * supply. As an inner class it needs an enclosing ScreenTracker.
   */
  abstract class ActivityCallbackAdapter implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }
  }
}
