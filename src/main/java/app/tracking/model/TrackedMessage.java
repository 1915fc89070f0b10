/*
 * Base for messages carrying an AnalyticsMessage, given at construction and returned unchanged by
 * getAnalyticsMessage.
 */
package app.tracking.model;

import app.bus.core.ValueMessage;

public abstract class TrackedMessage extends ValueMessage {
    private AnalyticsMessage analyticsMessage;

    public TrackedMessage(AnalyticsMessage analyticsMessage) {
        this.analyticsMessage = analyticsMessage;
    }

    public AnalyticsMessage getAnalyticsMessage() {
        return analyticsMessage;
    }
}
