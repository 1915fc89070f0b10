/*
 * Callbacks a host screen provides to an embedded article web view: URL and page lifecycle events,
 * video start and end, share and back requests, loading and player state, a login check and the
 * JavaScript bridge.
 */
package com.welravel.sportnews.feature.article_list.article_web_view;

import com.welravel.sportnews.feature.java_script.JavascriptBridge;

public interface ArticleWebViewHost {

    String getCurrentUrl();

    void onUrlOpened(String url);

    void onVideoStarted(String shareUrl);

    void onVideoEnded(String shareUrl);

    void onPageReady();

    void onShareRequested(String shareUrl,String title);

    void onBackPressed();

    boolean isLoggedIn();

    void onPageError();

    void onPageStarted3();

    void hideLoading();

    void onReload();

    void onPlayerClosed();

    JavascriptBridge getJavascriptBridge();
}
