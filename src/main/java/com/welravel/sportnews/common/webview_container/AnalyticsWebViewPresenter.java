/*
 * Sends the presenter's tracking calls to Tracker2. trackPage sends an InteractionEvent,
 * trackAction calls untrackView with the given tag, and trackVideo sends a PageViewEvent built
 * from the link, the title and four position values.
 */
package com.welravel.sportnews.common.webview_container;

import android.content.Context;

import app.tracking.InteractionEvent;
import app.tracking.PageViewEvent;
import app.tracking.Tracker2;
import app.tracking.ViewUntrackEvent;
import app.video.di.BridgeVideoPlugin;

import com.daldelia.apps.utils.ConnectivityChecker;

public class AnalyticsWebViewPresenter extends WebViewPresenter {
    private final Tracker2 analytics;

    public AnalyticsWebViewPresenter(WebViewCallbacks view, BridgeVideoPlugin webVideoBridgeWrapper, Context context, ConnectivityChecker connectivityChecker, Tracker2 analytics) {
        super(view, webVideoBridgeWrapper, context, connectivityChecker);
        this.analytics = analytics;
    }

    @Override
    public void trackPage() {
        analytics.trackActivity(new InteractionEvent());
    }

    @Override
    public void trackAction(String mTrackingTag) {
        analytics.untrackView(new ViewUntrackEvent(mTrackingTag));
    }

    @Override
    public void trackVideo(String link, String title, int cDuration, int pStartPos, int pEndPos, int pCurrentPos) {
        PageViewEvent.Builder builder = new PageViewEvent.Builder(link, title);
        builder.setPosition(cDuration, pStartPos, pEndPos, pCurrentPos);
        // The section is always the empty string.
        builder.setSection("");
        analytics.trackView(builder.build());
    }
}
