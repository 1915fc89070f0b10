package com.welravel.digitalcontent.brightcoveplayer.viewmodel;

import com.daldelia.apps.utils.ConnectivityChecker;
import com.welravel.digitalcontent.brightcoveplayer.VideoSource;
import com.welravel.digitalcontent.brightcoveplayer.analytics.AnalyticsConfigurator;
import com.welravel.digitalcontent.brightcoveplayer.data.ImageLoader;
import com.welravel.digitalcontent.brightcoveplayer.error.ErrorMapper;

import h.c.d_2;

/**
 * Builds a new PlayerViewModel on every get(), taking fresh values from each provider and caching
 * nothing.
 */
public final class PlayerViewModelFactory implements d_2<PlayerViewModel> {
    @Override
    public PlayerViewModel get() {
        // Arguments are positional and must follow the constructor's parameter order.
        return newInstance(
                this.videoInterfaceProvider.get(),
                this.brightcoveAnalyticsProvider.get(),
                this.errorPlaceholderManagerProvider.get(),
                this.networkUtilsProvider.get(),
                this.videoErrorUtilProvider.get(),
                this.analyticsTrackerProvider.get()
        );
    }

    public final k.a.a<VideoSource> videoInterfaceProvider;

    /**
     * Same as calling the constructor directly. The providers are stored as given and not read
     * until get().
     */
    public static final PlayerViewModelFactory create(k.a.a<VideoSource> videoInterfaceProvider, k.a.a<AnalyticsConfigurator> brightcoveAnalyticsProvider, k.a.a<ImageLoader> errorPlaceholderManagerProvider,
                                       k.a.a<ConnectivityChecker> networkUtilsProvider, k.a.a<ErrorMapper> videoErrorUtilProvider, k.a.a<g.c.b.a.a> analyticsTrackerProvider) {
       return new PlayerViewModelFactory(videoInterfaceProvider, brightcoveAnalyticsProvider,  errorPlaceholderManagerProvider, networkUtilsProvider, videoErrorUtilProvider, analyticsTrackerProvider);
    }

    public final k.a.a<AnalyticsConfigurator> brightcoveAnalyticsProvider;
    public final k.a.a<ImageLoader> errorPlaceholderManagerProvider;
    public final k.a.a<ConnectivityChecker> networkUtilsProvider;
    public final k.a.a<ErrorMapper> videoErrorUtilProvider;
    public final k.a.a<g.c.b.a.a> analyticsTrackerProvider;
    /**
     * Bypasses the providers. Callers pass already-built dependencies, which the PlayerViewModel
     * constructor then checks.
     */
    public static final PlayerViewModel newInstance(VideoSource videoInterface, AnalyticsConfigurator brightcoveAnalytics,
                                                    ImageLoader errorPlaceholderManager, ConnectivityChecker networkUtils,
                                                    ErrorMapper videoErrorUtil, g.c.b.a.a analyticsTracker) {
        return new PlayerViewModel(videoInterface, brightcoveAnalytics, errorPlaceholderManager, networkUtils, videoErrorUtil, analyticsTracker);
    }

    public PlayerViewModelFactory(k.a.a<VideoSource> videoInterfaceProvider, k.a.a<AnalyticsConfigurator> brightcoveAnalyticsProvider,
                                  k.a.a<ImageLoader> errorPlaceholderManagerProvider, k.a.a<ConnectivityChecker> networkUtilsProvider,
                                  k.a.a<ErrorMapper> videoErrorUtilProvider, k.a.a<g.c.b.a.a> analyticsTrackerProvider) {
        this.videoInterfaceProvider =  videoInterfaceProvider;
        this.brightcoveAnalyticsProvider =  brightcoveAnalyticsProvider;
        this.errorPlaceholderManagerProvider =  errorPlaceholderManagerProvider;
        this.networkUtilsProvider =  networkUtilsProvider;
        this.videoErrorUtilProvider =  videoErrorUtilProvider;
        this.analyticsTrackerProvider =  analyticsTrackerProvider;
    }

}
