/*
 * Follows the same build-and-send pattern as the article tracker, for BaseEvent-based web events
 * with no navigation or login data. create() stores the AppBaseData callback on a WebBuilder;
 * build() creates the event and calls setAppBaseData, which hands the event to the builder's
 * track().
 */
package app.analytics.article.base;

import app.tracking.model.AppBaseData;
import app.analytics.events.BaseEvent;
import app.analytics.article.AnalyticsEventBuilder;
import app.analytics.article.BaseSportAnalytics;

public class WebAnalyticsTracker extends BaseEvent {
    private WebAnalyticsTracker.WebBuilder builder;

    public WebAnalyticsTracker(WebAnalyticsTracker.WebBuilder builder) {
        this.builder = builder;
    }

    public static WebAnalyticsTracker.WebBuilder create(
            String campaign,
            AppBaseData callback,
            BaseSportAnalytics sportAnalyticsCallback,
            boolean enableTracking) {
        WebAnalyticsTracker.WebBuilder builder = new WebAnalyticsTracker.WebBuilder(campaign, sportAnalyticsCallback, enableTracking);
        builder.setCallback(callback);
        return builder;
    }

    @Override
    public void setAppBaseData(AppBaseData appBaseData) {
        // Runs before track(), so whatever the base class does with the data is finished before
        // the builder handles this event.
        super.setAppBaseData(appBaseData);
        builder.track(this);
    }

    @Override
    public String getEventName() {
        // Gives the page name if this event is a TrackableEvent, and otherwise the "action" data
        // value.
        return builder.getPageName(this);
    }

    public static class WebBuilder extends AnalyticsEventBuilder {

        @Override
        public WebAnalyticsTracker build() {
            WebAnalyticsTracker eventTracker = new WebAnalyticsTracker(this);
            eventTracker.setAppBaseData(callback);
            return eventTracker;
        }

        private WebBuilder(String campaign, BaseSportAnalytics sportAnalyticsCallback, boolean tracking) {
            super(campaign, sportAnalyticsCallback, tracking);
        }
    }
}
