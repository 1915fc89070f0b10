/*
 * The view operations a presenter drives: page history, the loading and no-internet states, and
 * JavaScript interface registration.
 */
package com.welravel.sportnews.common.webview_container;

public interface WebViewCallbacks {
    void goBack();
    boolean canGoBack();
    void showContent();
    void showNoInternet();
    void hideNoInternet();
    void showProgress();
    void hideProgress();
    void addJsInterface(Object bridge, String name);
}
