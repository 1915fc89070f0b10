/*
 * Extends the shared web view fragment so the JavaScript bridge is told when a page starts, when
 * it finishes loading and when the fragment pauses. Each hook calls the base class first and the
 * bridge second. ArticleWebViewFragment2 builds on this class, and its super calls keep these
 * notifications.
 */
package com.welravel.sportnews.feature.article_list.article_web_view;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebView;

import com.welravel.sportnews.common.webview_container.WebViewFragment;
import com.welravel.sportnews.feature.java_script.js_Interfaces.BridgeInterface;

/**
 * WebView fragment that notifies the Velmenix JavaScript bridge of page and lifecycle changes.
 */
public class VelmenixWebViewFragment extends WebViewFragment implements BridgeInterface {

    /**
     * Always asks for toolbar setup, unlike ArticleWebViewFragment2.newInstance, which lets the
     * caller choose; no title or share URL is stored.
     */
    public static VelmenixWebViewFragment newInstance(String url, boolean lazyEntitlementsCheck) {
        Bundle arguments = new Bundle();
        arguments.putString("url", url);
        arguments.putBoolean("should_init_toolbar", true);
        arguments.putBoolean("lazy_entitlements_check", lazyEntitlementsCheck);
        VelmenixWebViewFragment fragment = new VelmenixWebViewFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

   @Override
   protected void onPageLoaded(WebView view, String url) {
        super.onPageLoaded(view, url);

            // Both start and finish report onPageChanged, so the bridge is told twice for each
            // page load.
            javascriptBridge.getVelmenixJavascriptBridge().onPageChanged();

    }

   @Override
   public void onPageStarted2(WebView view, String url, Bitmap favicon) {
       super.onPageStarted2(view, url, favicon);

           javascriptBridge.getVelmenixJavascriptBridge().onPageChanged();

    }

    @Override
    public void onPause() {
        super.onPause();

           // The bridge's pause notice follows the base pause handling.
           javascriptBridge.getVelmenixJavascriptBridge().onPause();

    }

    @Override
    public void onResume() {
        super.onResume();

    }
}
