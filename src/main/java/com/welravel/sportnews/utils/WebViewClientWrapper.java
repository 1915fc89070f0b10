package com.welravel.sportnews.utils;

import android.webkit.WebViewClient;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the WebViewClient each web screen uses, under the name of that screen ("webview",
 * "article_webview"); a screen that sets up its client again replaces the one kept before.
 */
public class WebViewClientWrapper {
    private final Map<String, WebViewClient> clients = new HashMap<>();

    public void wrapClient(String key, WebViewClient client) {
        clients.put(key, client);
    }
}
