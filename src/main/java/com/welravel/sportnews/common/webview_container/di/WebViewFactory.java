/*
 * Supplies a WebViewView by taking an AndroidWebViewPresenter from the injected provider on each
 * get() and passing it through the module. The static provideWebView calls the module method, but
 * it returns the presenter it was given after a null check.
 */
package com.welravel.sportnews.common.webview_container.di;

import com.welravel.sportnews.common.webview_container.AndroidWebViewPresenter;
import com.welravel.sportnews.common.webview_container.WebViewView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WebViewFactory implements Factory<WebViewView> {
    private final WebViewModule module;

    private final Provider<AndroidWebViewPresenter> webViewProvider;

    public WebViewFactory(WebViewModule module, Provider<AndroidWebViewPresenter> webViewProvider) {
        this.module = module;
        this.webViewProvider = webViewProvider;
    }

    @Override
    public WebViewView get() {
        return provideWebView(module, webViewProvider.get());
    }

    public static WebViewFactory create(WebViewModule module, Provider<AndroidWebViewPresenter> webViewProvider) {
        return new WebViewFactory(module, webViewProvider);
    }

    public static WebViewView provideWebView(WebViewModule instance, AndroidWebViewPresenter webView) {
        // The module method's return value is discarded. An override of provideWebView that
        // returns a different object still runs, but its result never reaches callers; they always
        // receive the presenter that was passed in.
        instance.provideWebView(webView);
        return Preconditions.checkNotNull(webView, "Cannot return null from a non-@Nullable @Provides method");
    }
}
