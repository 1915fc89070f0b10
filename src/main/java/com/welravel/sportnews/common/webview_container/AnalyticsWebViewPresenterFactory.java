package com.welravel.sportnews.common.webview_container;

import android.content.Context;

import app.tracking.Tracker2;
import app.video.di.BridgeVideoPlugin;

import com.daldelia.apps.utils.ConnectivityChecker;

/**
 * Produces an AndroidWebViewPresenter from five providers. Each get asks every provider again and
 * builds a new presenter.
 */
public final class AnalyticsWebViewPresenterFactory implements h.c.d_2<AndroidWebViewPresenter> {
    private final k.a.a<WebViewCallbacks> viewProvider;

    private final k.a.a<BridgeVideoPlugin> configProvider;

    private final k.a.a<Context> contextProvider;

    private final k.a.a<ConnectivityChecker> utilsProvider;

    private final k.a.a<Tracker2> analyticsProvider;

    public AnalyticsWebViewPresenterFactory(k.a.a<WebViewCallbacks> viewProvider,
                                            k.a.a<BridgeVideoPlugin> configProvider,
                                            k.a.a<Context> contextProvider,
                                            k.a.a<ConnectivityChecker> utilsProvider,
                                            k.a.a<Tracker2> analyticsProvider) {
        this.viewProvider = viewProvider;
        this.configProvider = configProvider;
        this.contextProvider = contextProvider;
        this.utilsProvider = utilsProvider;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * The providers are stored, not resolved, so nothing is created until get is called.
     */
    public static AnalyticsWebViewPresenterFactory create(
            k.a.a<WebViewCallbacks> viewProvider,
            k.a.a<BridgeVideoPlugin> configProvider,
            k.a.a<Context> contextProvider,
            k.a.a<ConnectivityChecker> utilsProvider,
            k.a.a<Tracker2> analyticsProvider) {
        return new AnalyticsWebViewPresenterFactory(
                viewProvider, configProvider, contextProvider, utilsProvider, analyticsProvider);
    }

    /**
     * For callers that already hold the dependencies and need no providers.
     */
    public static AndroidWebViewPresenter newInstance(WebViewCallbacks view,
                                                      BridgeVideoPlugin bridgeVideoPlugin,
                                                      Context context,
                                                      ConnectivityChecker utils,
                                                      Tracker2 analytics) {
        return new AndroidWebViewPresenter(view, bridgeVideoPlugin, context, utils, analytics);
    }

    @Override
    public AndroidWebViewPresenter get() {
        // Argument order must match AndroidWebViewPresenter's constructor: view, video plugin,
        // context, connectivity checker, tracker.
        return newInstance(
                viewProvider.get(),
                configProvider.get(),
                contextProvider.get(),
                utilsProvider.get(),
                analyticsProvider.get());
    }
}
