/*
 * AppInitializer that starts the Tracker2 instance when the application starts and stops it when
 * the application stops; binding navigation does nothing. start runs the empty prepare hook before
 * initChartbeat. An IllegalStateException from startTracking is logged as a warning rather than
 * propagated, so application start continues without tracking.
 */
package com.welravel.sportnews.application;

import com.welravel.navigation.NavigationRouter;

import app.tracking.Tracker2;
import app.logging.LogLevel;
import app.logging.LogMessageEvent;
import app.analytics.article.BaseSportAnalytics;

public class ChartbeatAppInitializer extends AppInitializer {

    private static final String TAG = "c";
    private final BaseSportAnalytics analytics;
    private final Tracker2 chartbeat;

    public ChartbeatAppInitializer(BaseSportAnalytics analytics, Tracker2 chartbeat) {
        this.analytics = analytics;
        this.chartbeat = chartbeat;
    }

    @Override
    public void start(SkySportsApplication application) {
        prepare();
        initChartbeat();
    }

    @Override
    public void stop() {
        stopChartbeat();
    }

    /**
     * Package-private and empty, so a subclass in this package can override it to run work before
     * tracking starts.
     */
    void prepare() {
    }

    public void initChartbeat() {
        try {
            chartbeat.startTracking("CHARTBEAT_ACCOUNT_ID", "sport.news.example");
        } catch (IllegalStateException exception) {
            LogMessageEvent.publish(LogLevel.WARNING, TAG, "initialiseChartbeat", "An Illegal State Exception was encountered; this could be due to an issue with the background service");
        }
    }

    public void stopChartbeat() {
        chartbeat.stopTracking();
    }

    @Override
    public void bindNavigation(NavigationRouter router) {

    }

}
