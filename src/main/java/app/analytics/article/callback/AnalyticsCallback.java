/*
 * Contract for reporting page views, named actions and video playback progress to analytics.
 */
package app.analytics.article.callback;

public interface AnalyticsCallback {
    void trackPage();
    void trackAction(String action);
    void trackVideo(String navigationAnalytics, String title, int playheadSeconds, int duration, int progress, int readyState);
}
