/*
 * Analytics message carrying the id of a view that Tracker2 reports to the tracker as left.
 */
package app.tracking;

import app.tracking.model.AnalyticsMessage;

public class ViewUntrackEvent extends AnalyticsMessage {
    private final String viewId;

    public ViewUntrackEvent(String viewId) {
        this.viewId = viewId;
    }

    public String getViewId() {
        return viewId;
    }
}
