package app.di;

import com.welravel.sportnews.feature.tables.requests.api.TableApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

/**
 * Dagger factory for TableApi. Each get() pulls the OkHttpClient from the provider and asks the
 * module again, so nothing is cached here.
 */
public final class TablesProvidesFactory implements Factory<TableApi> {
    private final ApiServiceModule module;
    private final Provider<OkHttpClient> provider;

    public TablesProvidesFactory(ApiServiceModule apiServiceModule, Provider<OkHttpClient> provider) {
        this.module = apiServiceModule;
        this.provider = provider;
    }

    public static TablesProvidesFactory create(ApiServiceModule apiServiceModule, Provider<OkHttpClient> provider) {
        return new TablesProvidesFactory(apiServiceModule, provider);
    }

    public static TableApi provideTableApi(ApiServiceModule apiServiceModule, OkHttpClient client) {
        TableApi tables = apiServiceModule.createTablesApi(client);
        // A null from createTablesApi fails here with NullPointerException instead of reaching
        // injection sites.
        Preconditions.checkNotNull(tables, "Cannot return null from a non-@Nullable @Provides method");
        return tables;
    }

    @Override
    public TableApi get() {
        return provideTableApi(this.module, this.provider.get());
    }
}
