/*
 * Provides two bindings to a dependency graph: the WebViewCallbacks host given at construction,
 * and an AndroidWebViewPresenter exposed as a WebViewView.
 */
package com.welravel.sportnews.common.webview_container.di;

import com.welravel.sportnews.common.webview_container.AndroidWebViewPresenter;
import com.welravel.sportnews.common.webview_container.WebViewCallbacks;
import com.welravel.sportnews.common.webview_container.WebViewView;

import dagger.Module;
import dagger.Provides;

@Module
public class WebViewModule {
    private final WebViewCallbacks host;

    public WebViewModule(WebViewCallbacks host) {
        this.host = host;
    }

    @Provides
    WebViewCallbacks getHost(){
        return host;
    }

    @Provides
    protected WebViewView provideWebView(AndroidWebViewPresenter webView){
        return webView;
    }

}
