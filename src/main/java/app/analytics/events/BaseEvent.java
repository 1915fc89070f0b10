/*
 * Analytics message base whose subclasses supply the action name it is tracked under.
 */
package app.analytics.events;

import app.tracking.model.AnalyticsMessage;

public abstract class BaseEvent extends AnalyticsMessage {

    public abstract String getEventName();

}
