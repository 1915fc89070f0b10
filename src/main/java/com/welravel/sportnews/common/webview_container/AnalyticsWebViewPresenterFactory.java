/*
 * A Dagger-style factory that builds an AndroidWebViewPresenter from five providers. get reads
 * every provider again on each call and passes the results to newInstance, so each call yields a
 * new presenter. create only wraps the constructor, and newInstance lets a caller build the
 * presenter directly from ready values.
 */
package com.welravel.sportnews.common.webview_container;

import android.content.Context;

import app.tracking.Tracker2;
import app.video.di.BridgeVideoPlugin;

import com.daldelia.apps.utils.ConnectivityChecker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsWebViewPresenterFactory implements Factory<AndroidWebViewPresenter> {
    private final Provider<WebViewCallbacks> viewProvider;

    /**
     * Supplies the BridgeVideoPlugin despite its name.
     */
    private final Provider<BridgeVideoPlugin> configProvider;

    private final Provider<Context> contextProvider;

    /**
     * Supplies the ConnectivityChecker.
     */
    private final Provider<ConnectivityChecker> utilsProvider;

    private final Provider<Tracker2> analyticsProvider;

    public AnalyticsWebViewPresenterFactory(Provider<WebViewCallbacks> viewProvider,
                                            Provider<BridgeVideoPlugin> configProvider,
                                            Provider<Context> contextProvider,
                                            Provider<ConnectivityChecker> utilsProvider,
                                            Provider<Tracker2> analyticsProvider) {
        this.viewProvider = viewProvider;
        this.configProvider = configProvider;
        this.contextProvider = contextProvider;
        this.utilsProvider = utilsProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static AnalyticsWebViewPresenterFactory create(
            Provider<WebViewCallbacks> viewProvider,
            Provider<BridgeVideoPlugin> configProvider,
            Provider<Context> contextProvider,
            Provider<ConnectivityChecker> utilsProvider,
            Provider<Tracker2> analyticsProvider) {
        return new AnalyticsWebViewPresenterFactory(
                viewProvider, configProvider, contextProvider, utilsProvider, analyticsProvider);
    }

    /**
     * The argument order here must match the AndroidWebViewPresenter constructor: view, plugin,
     * context, checker, tracker.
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
        // The provider calls follow newInstance's parameter order; reordering them would pass
        // values into the wrong slots.
        return newInstance(
                viewProvider.get(),
                configProvider.get(),
                contextProvider.get(),
                utilsProvider.get(),
                analyticsProvider.get());
    }
}
