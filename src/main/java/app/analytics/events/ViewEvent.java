/*
 * Wrapper that is posted once an analytics message is tracked, carrying that message on to signal
 * subscribers.
 */
package app.analytics.events;

import app.tracking.model.AnalyticsMessage;
import app.tracking.model.TrackedMessage;

public class ViewEvent extends TrackedMessage {

    public ViewEvent(AnalyticsMessage analyticsMessage) {
        super(analyticsMessage);
    }
}
