/*
 * Builds a Tracker2 around a new TrackerAdapter for the given Context; tracking begins only once
 * startTracking is called.
 */
package app.tracking;

import android.content.Context;

import app.bus.core.EventBusWrapper;

public class TrackerFactory {

    public static Tracker2 createTracker(EventBusWrapper eventBus, Context context) {
        TrackerAdapter tracker = new TrackerAdapter(context);
        return new Tracker2(eventBus, tracker);
    }
}
