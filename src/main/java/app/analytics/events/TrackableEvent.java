/*
 * Analytics message base whose subclasses supply the state name it is tracked under.
 */
package app.analytics.events;

import app.tracking.model.AnalyticsMessage;

public abstract class TrackableEvent extends AnalyticsMessage {

    public abstract String getEventName();

}
