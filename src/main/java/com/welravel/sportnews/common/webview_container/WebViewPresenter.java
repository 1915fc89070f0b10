/*
 * Reacts to page-load events from the fragment and drives WebViewCallbacks. onPageStarted clears
 * loadFinished and shows progress. onPageError sets it and chooses the no-internet state from
 * connectivity. onPageFinished shows content only if no error came in between and the device is
 * connected. Tracking is left to subclasses.
 */
package com.welravel.sportnews.common.webview_container;

import android.content.Context;

import com.welravel.sportnews.feature.java_script.BridgeUtils;
import com.welravel.sportnews.feature.java_script.JavascriptBridge;

import app.video.di.BridgeVideoPlugin;

import com.daldelia.apps.utils.ConnectivityChecker;

public abstract class WebViewPresenter implements WebViewView {

    protected WebViewCallbacks view;
    protected boolean loadFinished;
    /**
     * Keeps the first URL started; later loads and redirects do not overwrite it.
     */
    protected String loadedUrl;

    private final ConnectivityChecker connectivityChecker;
    private JavascriptBridge javascriptBridge;

    public WebViewPresenter(WebViewCallbacks view, BridgeVideoPlugin bridgeVideoPlugin, Context context, ConnectivityChecker connectivityChecker) {
        this.view = view;
        this.connectivityChecker = connectivityChecker;
    }

    /**
     * The bridge is attached to the page and taken only for URLs isUrlFromSkyDomain accepts, and
     * view must then be a WebViewFragment. Otherwise the previous bridge is kept.
     */
    public void setupJavascriptBridge(String url) {
        if(BridgeUtils.isUrlFromSkyDomain(url)){
            javascriptBridge = ((WebViewFragment)view).provideJavascriptBridge();
        }
    }

    @Override
    public void onAction() {
        // Does nothing until a bridge has been taken from the fragment.
        if (javascriptBridge != null) {
            javascriptBridge.getVelmenixJavascriptBridge().handleAction();
        }
    }

    @Override
    public boolean handleBackPress() {
        // Returns true when the web view consumed the back press by going back a page.
        if (view.canGoBack()) {
            view.goBack();
            return true;
        }
        return false;
    }

    @Override
    public void onPageStarted(String url) {
        if (loadedUrl == null) loadedUrl = url;
        loadFinished = false;
        view.showProgress();
    }

    @Override
    public void onPageError(int errorCode) {
        if (connectivityChecker.isConnected()) {
            view.hideNoInternet();
        } else {
            view.showNoInternet();
        }
        // Marks the load done so that the following onPageFinished does not show content. For
        // example, error, then finish: the no-internet state stays and only the progress bar is
        // hidden.
        loadFinished = true;
        view.hideProgress();
    }

    @Override
    public void onPageFinished() {
        if (!loadFinished && connectivityChecker.isConnected()) {
            view.showContent();
        }
        view.hideProgress();
    }

    @Override
    public void setView(WebViewCallbacks view) {
        this.view = view;
    }

    @Override
    public void onDismiss() {
        // Re-evaluates the bridge against the fragment's current URL; the view must be a
        // WebViewFragment.
        setupJavascriptBridge(((WebViewFragment) view).getCurrentUrl());
    }

}
