/*
 * Concrete TrackedMessage that Tracker2 posts after handling an analytics message, wrapping that
 * message.
 */
package app.tracking;

import app.tracking.model.AnalyticsMessage;
import app.tracking.model.TrackedMessage;

public class TrackingEvent extends TrackedMessage {

    public TrackingEvent(AnalyticsMessage analyticsMessage) {
        super(analyticsMessage);
    }
}
