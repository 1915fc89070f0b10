/*
 * Base for tracker events that keep the builder that made them, so subclasses can delegate naming
 * and sending to it.
 */
package app.analytics.article.base;

import app.analytics.events.TrackableEvent;
import app.analytics.article.NavigationAnalytics;

public abstract class AnalyticsTrackerBase extends TrackableEvent {
    protected final AnalyticsBuilder builder;

    public AnalyticsTrackerBase(AnalyticsBuilder builder, NavigationAnalytics navigationAnalytics) {
        this.builder = builder;
    }
}
