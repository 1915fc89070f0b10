/*
 * The presenter contract the fragment calls for back presses, page start, error and finish events,
 * and swapping its callbacks target.
 */
package com.welravel.sportnews.common.webview_container;

import com.welravel.sportnews.common.ViewHolderCallbacks;

import app.analytics.article.callback.AnalyticsCallback;

public interface WebViewView extends ViewHolderCallbacks, AnalyticsCallback {
    boolean handleBackPress();
    void onPageStarted(String url);
    void onPageError(int errorCode);
    void onPageFinished();
    void setView(WebViewCallbacks view);
}
