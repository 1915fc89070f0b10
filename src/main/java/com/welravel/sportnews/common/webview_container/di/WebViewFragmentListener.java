/*
 * Callback that receives a WebViewFragment through onFragmentReady; what happens with it is left
 * to the implementer.
 */
package com.welravel.sportnews.common.webview_container.di;

import com.welravel.sportnews.common.webview_container.WebViewFragment;

public interface WebViewFragmentListener {
    void onFragmentReady(WebViewFragment fragment);
}
