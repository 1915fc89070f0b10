/*
 * Builds an OkHttpClient by resolving a NetworkClient and three interceptors from providers and
 * passing them to NetworkModule.buildHttpClient. get() goes through the static
 * proxyProvideSchedule, which holds the null check. Nothing is cached, so each get() resolves all
 * four providers again and calls buildHttpClient again.
 */
package app.di;

import com.mobile.app.net.client.NetworkClient;
import app.net.territory.NoCacheInterceptor;
import app.net.territory.TerritoryHeaderInterceptor;
import app.locale.LanguageInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

/**
 * Provides OkHttpClient from NetworkModule.buildHttpClient. Field names do not follow the types they hold:
 * analyticsProvider gives NetworkClient, scheduleProvider NoCacheInterceptor, teamProvider
 * LanguageInterceptor, settingsProvider TerritoryHeaderInterceptor.
 */
public final class ScheduleFactory implements Factory<OkHttpClient> {
    private final NetworkModule module;
    private final Provider<NetworkClient> analyticsProvider;
    private final Provider<NoCacheInterceptor> scheduleProvider;
    private final Provider<LanguageInterceptor> teamProvider;
    private final Provider<TerritoryHeaderInterceptor> settingsProvider;

    /**
     * Providers are stored unevaluated; no client or interceptor is created until get().
     */
    public ScheduleFactory(NetworkModule module, Provider<NetworkClient> analyticsProvider, Provider<NoCacheInterceptor> scheduleProvider, Provider<LanguageInterceptor> teamProvider, Provider<TerritoryHeaderInterceptor> settingsProvider) {
        this.module = module;
        this.analyticsProvider = analyticsProvider;
        this.scheduleProvider = scheduleProvider;
        this.teamProvider = teamProvider;
        this.settingsProvider = settingsProvider;
    }

    public static ScheduleFactory create(NetworkModule module, Provider<NetworkClient> analyticsProvider, Provider<NoCacheInterceptor> scheduleProvider, Provider<LanguageInterceptor> teamProvider, Provider<TerritoryHeaderInterceptor> settingsProvider) {return
            new ScheduleFactory(module, analyticsProvider, scheduleProvider, teamProvider, settingsProvider);}

    /**
     * The parameter names give the role each argument has in buildHttpClient. The NetworkClient
     * arrives as analyticsInterceptor and the NoCacheInterceptor as
     * matchScheduleHeaderInterceptor. Arguments are passed in exactly this order, and a null
     * client throws NullPointerException.
     */
    public static OkHttpClient proxyProvideSchedule(NetworkModule instance, NetworkClient analyticsInterceptor, NoCacheInterceptor matchScheduleHeaderInterceptor, LanguageInterceptor languageHeaderInterceptor, TerritoryHeaderInterceptor territoryHeaderInterceptor) {
        return Preconditions.checkNotNull(instance.buildHttpClient(analyticsInterceptor, matchScheduleHeaderInterceptor, languageHeaderInterceptor, territoryHeaderInterceptor), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public OkHttpClient get() {
        // All four providers are resolved in argument order before buildHttpClient is called.
        return proxyProvideSchedule(module, analyticsProvider.get(), scheduleProvider.get(), teamProvider.get(), settingsProvider.get());
    }
}
