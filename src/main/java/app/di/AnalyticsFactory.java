/*
 * Builds a BaseSportAnalytics for the injection graph by taking five dependencies from providers
 * and passing them to AnalyticsModule2.provideAnalytics. get() and the static
 * proxyProvideAnalytics both end in the same null-checked call, so the check covers both paths.
 * The class stores no result. Each get() therefore asks every provider again and calls the module
 * again, so any reuse of one analytics object would have to come from outside this class.
 */
package app.di;

import android.content.Context;

import com.welravel.sportnews.feature.login.JwtLoginSession;
import com.welravel.sportnews.feature.my_teams.network.models.FlavourUserTeams;

import app.bus.core.EventBusWrapper;
import app.analytics.article.BaseSportAnalytics;
import app.analytics.article.NavigationAnalytics;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies BaseSportAnalytics via AnalyticsModule2.provideAnalytics. settingsProvider gives
 * NavigationAnalytics, analyticsProvider EventBusWrapper, loginProvider JwtLoginSession. The names
 * follow module parameters, not types.
 */
public final class AnalyticsFactory implements Factory<BaseSportAnalytics> {
    /**
     * The module does the actual construction; it is fixed at creation and reused on every get().
     */
    private final AnalyticsModule2 module;
    private final Provider<Context> contextProvider;
    private final Provider<NavigationAnalytics> settingsProvider;
    private final Provider<EventBusWrapper> analyticsProvider;
    private final Provider<FlavourUserTeams> teamsProvider;
    private final Provider<JwtLoginSession> loginProvider;

    /**
     * Providers are only stored here, not called, so no dependency is created until get() runs.
     */
    public AnalyticsFactory(AnalyticsModule2 module, Provider<Context> contextProvider, Provider<NavigationAnalytics> settingsProvider, Provider<EventBusWrapper> analyticsProvider, Provider<FlavourUserTeams> teamsProvider, Provider<JwtLoginSession> loginProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.analyticsProvider = analyticsProvider;
        this.teamsProvider = teamsProvider;
        this.loginProvider = loginProvider;
    }

    /**
     * Static creation path that gives the same result as the constructor.
     */
    public static AnalyticsFactory create(AnalyticsModule2 module, Provider<Context> contextProvider, Provider<NavigationAnalytics> settingsProvider, Provider<EventBusWrapper> analyticsProvider, Provider<FlavourUserTeams> teamsProvider, Provider<JwtLoginSession> loginProvider) {return
            new AnalyticsFactory(module, contextProvider, settingsProvider, analyticsProvider, teamsProvider, loginProvider);}

    /**
     * Usable without a factory instance. Preconditions.checkNotNull throws NullPointerException
     * with the given message if the module returns null, so callers never receive a null analytics
     * object.
     */
    public static BaseSportAnalytics proxyProvideAnalytics(AnalyticsModule2 instance, Context context, NavigationAnalytics settings, EventBusWrapper analytics, FlavourUserTeams teams, JwtLoginSession loginApi) {
        return Preconditions.checkNotNull(instance.provideAnalytics(context, settings, analytics, teams, loginApi), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public BaseSportAnalytics get() {
        // Each provider is resolved in argument order before the module call, so a provider that
        // throws stops construction before provideAnalytics runs.
        return proxyProvideAnalytics(module, contextProvider.get(), settingsProvider.get(), analyticsProvider.get(), teamsProvider.get(), loginProvider.get());
    }
}
