/*
 * Resolves an OkHttpClient, passes it to ApiServiceModule.createTablesResultsApi and returns the
 * resulting F1SessionsApi after a null check. The factory holds only the module and the client
 * provider. Code that already has a client can call provideF1SessionsApi directly.
 */
package app.di;

import com.welravel.sportnews.feature.tables.requests.api.F1SessionsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

/**
 * Same shape as the TableApi factory, but for F1SessionsApi, obtained via createTablesResultsApi.
 * Nothing is cached; every get() calls the module again.
 */
public final class TablesAltProvidesFactory implements Factory<F1SessionsApi> {
    private final ApiServiceModule module;
    private final Provider<OkHttpClient> provider;

    public TablesAltProvidesFactory(ApiServiceModule apiServiceModule, Provider<OkHttpClient> provider) {
        this.module = apiServiceModule;
        this.provider = provider;
    }

    public static TablesAltProvidesFactory create(ApiServiceModule apiServiceModule, Provider<OkHttpClient> provider) {
        return new TablesAltProvidesFactory(apiServiceModule, provider);
    }

    /**
     * A null from the module fails here with NullPointerException and the fixed message, so get()
     * never returns null.
     */
    public static F1SessionsApi provideF1SessionsApi(ApiServiceModule apiServiceModule, OkHttpClient client) {
        F1SessionsApi tablesResults = apiServiceModule.createTablesResultsApi(client);
        Preconditions.checkNotNull(tablesResults, "Cannot return null from a non-@Nullable @Provides method");
        return tablesResults;
    }

    @Override
    public F1SessionsApi get() {
        return provideF1SessionsApi(this.module, this.provider.get());
    }
}
