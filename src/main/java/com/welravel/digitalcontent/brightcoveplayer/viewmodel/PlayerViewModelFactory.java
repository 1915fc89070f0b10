/*
 * Dagger factory that builds a PlayerViewModel from six injected providers. create and the
 * constructor only store the providers. get() asks each provider for a value and passes the
 * values, in constructor order, to newInstance, which calls the PlayerViewModel constructor. The
 * view model's own null checks run at that point, so a provider that returns null makes get()
 * throw.
 */
package com.welravel.digitalcontent.brightcoveplayer.viewmodel;

import com.daldelia.apps.utils.ConnectivityChecker;
import com.welravel.digitalcontent.brightcoveplayer.VideoSource;
import com.welravel.digitalcontent.brightcoveplayer.analytics.AnalyticsConfigurator;
import com.welravel.digitalcontent.brightcoveplayer.data.ImageLoader;
import com.welravel.digitalcontent.brightcoveplayer.error.ErrorMapper;

import dagger.internal.Factory;

public final class PlayerViewModelFactory implements Factory<PlayerViewModel> {
    @Override
    public PlayerViewModel get() {
        return newInstance(
                this.videoInterfaceProvider.get(),
                this.brightcoveAnalyticsProvider.get(),
                this.errorPlaceholderManagerProvider.get(),
                this.networkUtilsProvider.get(),
                this.videoErrorUtilProvider.get(),
                this.analyticsTrackerProvider.get()
        );
    }

    /**
     * Providers are kept rather than resolved values, so nothing is fetched until get() runs.
     */
    public final javax.inject.Provider<VideoSource> videoInterfaceProvider;

    /**
     * Static entry point equivalent to the constructor. The argument order must match the order of
     * the field assignments.
     */
    public static final PlayerViewModelFactory create(javax.inject.Provider<VideoSource> videoInterfaceProvider, javax.inject.Provider<AnalyticsConfigurator> brightcoveAnalyticsProvider, javax.inject.Provider<ImageLoader> errorPlaceholderManagerProvider,
                                       javax.inject.Provider<ConnectivityChecker> networkUtilsProvider, javax.inject.Provider<ErrorMapper> videoErrorUtilProvider, javax.inject.Provider<g.c.token.TokenEventEmitter> analyticsTrackerProvider) {
       return new PlayerViewModelFactory(videoInterfaceProvider, brightcoveAnalyticsProvider,  errorPlaceholderManagerProvider, networkUtilsProvider, videoErrorUtilProvider, analyticsTrackerProvider);
    }

    public final javax.inject.Provider<AnalyticsConfigurator> brightcoveAnalyticsProvider;
    public final javax.inject.Provider<ImageLoader> errorPlaceholderManagerProvider;
    public final javax.inject.Provider<ConnectivityChecker> networkUtilsProvider;
    public final javax.inject.Provider<ErrorMapper> videoErrorUtilProvider;
    public final javax.inject.Provider<g.c.token.TokenEventEmitter> analyticsTrackerProvider;
    /**
     * Builds a view model directly from already-resolved dependencies, bypassing the providers.
     * The arguments go to PlayerViewModel in the same order.
     */
    public static final PlayerViewModel newInstance(VideoSource videoInterface, AnalyticsConfigurator brightcoveAnalytics,
                                                    ImageLoader errorPlaceholderManager, ConnectivityChecker networkUtils,
                                                    ErrorMapper videoErrorUtil, g.c.token.TokenEventEmitter analyticsTracker) {
        return new PlayerViewModel(videoInterface, brightcoveAnalytics, errorPlaceholderManager, networkUtils, videoErrorUtil, analyticsTracker);
    }

    /**
     * Stores each provider without calling it.
     */
    public PlayerViewModelFactory(javax.inject.Provider<VideoSource> videoInterfaceProvider, javax.inject.Provider<AnalyticsConfigurator> brightcoveAnalyticsProvider,
                                  javax.inject.Provider<ImageLoader> errorPlaceholderManagerProvider, javax.inject.Provider<ConnectivityChecker> networkUtilsProvider,
                                  javax.inject.Provider<ErrorMapper> videoErrorUtilProvider, javax.inject.Provider<g.c.token.TokenEventEmitter> analyticsTrackerProvider) {
        this.videoInterfaceProvider =  videoInterfaceProvider;
        this.brightcoveAnalyticsProvider =  brightcoveAnalyticsProvider;
        this.errorPlaceholderManagerProvider =  errorPlaceholderManagerProvider;
        this.networkUtilsProvider =  networkUtilsProvider;
        this.videoErrorUtilProvider =  videoErrorUtilProvider;
        this.analyticsTrackerProvider =  analyticsTrackerProvider;
    }

}
