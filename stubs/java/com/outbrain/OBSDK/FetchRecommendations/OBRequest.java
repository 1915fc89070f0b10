// Stand-in for the Outbrain Android SDK's OBRequest (the SDK is not served): the page URL and
// widget a request asks recommendations for.
package com.outbrain.OBSDK.FetchRecommendations;

public class OBRequest {
    private final String url;
    private final String widgetId;
    private int idx;

    public OBRequest(String url, String widgetId) {
        this.url = url;
        this.widgetId = widgetId;
    }

    public void setWidgetIndex(int idx) {
        this.idx = idx;
    }

    public String getUrl() {
        return url;
    }

    public String getWidgetId() {
        return widgetId;
    }
}
