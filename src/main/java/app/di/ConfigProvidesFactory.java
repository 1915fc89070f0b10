/*
 * Builds the opt-in flow from three collaborators through ApplicationModule: app preferences, the
 * config fetcher and the scheduler provider. The fields hold providers rather than values, so the
 * instances are fetched only when get() runs. The static provideConfig lets callers that already
 * hold the three values skip the providers.
 */
package app.di;

import app.config.ConfigFetcher;
import app.lifecycle.AppPreferences;
import app.lifecycle.OptInFlow;
import com.daldelia.apps.utils.scheduling.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds OptInFlow through ApplicationModule.createOptInFlow. Each get() resolves all three dependencies
 * again and calls the module anew.
 */
public final class ConfigProvidesFactory implements Factory<OptInFlow> {
    /**
     * Supplies the ConfigFetcher, which is passed second to createOptInFlow.
     */
    private final Provider<ConfigFetcher> cacheProvider;
    /**
     * Supplies AppPreferences, which is passed first.
     */
    private final Provider<AppPreferences> eventsProvider;
    private final ApplicationModule module;
    /**
     * Supplies the SchedulerProvider, which is passed third.
     */
    private final Provider<SchedulerProvider> utilsProvider;

    /**
     * The constructor takes preferences, then fetcher, then scheduler, the same order in which
     * get() passes them on. The order of the field declarations has no effect.
     */
    public ConfigProvidesFactory(ApplicationModule applicationModule,
                                 Provider<AppPreferences> eventsProvider,
                                 Provider<ConfigFetcher> cacheProvider,
                                 Provider<SchedulerProvider> utilsProvider) {
        this.module = applicationModule;
        this.eventsProvider = eventsProvider;
        this.cacheProvider = cacheProvider;
        this.utilsProvider = utilsProvider;
    }

    public static ConfigProvidesFactory create(ApplicationModule applicationModule,
                                               Provider<AppPreferences> eventsProvider,
                                               Provider<ConfigFetcher> cacheProvider,
                                               Provider<SchedulerProvider> utilsProvider) {
        return new ConfigProvidesFactory(applicationModule, eventsProvider, cacheProvider, utilsProvider);
    }

    public static OptInFlow provideConfig(ApplicationModule applicationModule,
                                          AppPreferences appPreferences,
                                          ConfigFetcher configFetcher,
                                          SchedulerProvider schedulerProvider) {
        OptInFlow config = applicationModule.createOptInFlow(appPreferences, configFetcher, schedulerProvider);
        // Null from createOptInFlow throws NullPointerException here with the given message.
        Preconditions.checkNotNull(config, "Cannot return null from a non-@Nullable @Provides method");
        return config;
    }

    @Override
    public OptInFlow get() {
        return provideConfig(this.module,
                this.eventsProvider.get(),
                this.cacheProvider.get(),
                this.utilsProvider.get());
    }
}
